/*
 * Prints one log record as a boxed block of android.util.Log lines. The block is a top border, a
 * header with the thread name and calling stack frames, a divider, the message body split into
 * lines and chunks, then a bottom border. println assembles the text, adding any throwable's stack
 * trace through getStackTraceString, and every output line goes through logChunk. The number of
 * caller frames shown comes from the static stackDepth, which all instances share.
 */
package com.zennerel.talletra.arbor.diodont;

import android.text.TextUtils;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

import decoder.StringDecoder;

public class PrettyLogPrinter implements LogPrinter {

    private static final boolean ENABLED = true;
    private static final int STACK_SKIP_COUNT = 3;

    public static final String PRINTER_NAME = StringDecoder.decode("", "");
    private static final String HEADER_PREFIX = StringDecoder.decode("", "");
    private static final String CONTENT_PREFIX = StringDecoder.decode("", "");
    private static final String TOP_BORDER = StringDecoder.decode("", "");
    private static final String BOTTOM_BORDER = StringDecoder.decode("", "");
    private static final String DIVIDER = StringDecoder.decode("", "");
    private static final char TOP_LEFT_CORNER = 0x2554;
    private static final char BOTTOM_LEFT_CORNER = 0x255a;
    private static final char LEFT_BORDER = 0x2551;
    private static final char MIDDLE_LEFT_BORDER = 0x255f;
    private static final int MAX_CHUNK_LENGTH = 2000;

    /**
     * Because this field is static, the int constructor changes the frame count for every
     * PrettyLogPrinter, not just the new one; it defaults to 1.
     */
    private static int stackDepth = 1;

    public PrettyLogPrinter() {
    }

    public PrettyLogPrinter(int stackDepth) {
        PrettyLogPrinter.stackDepth = stackDepth;
    }

    @Override
    public void println(int logLevel, String tag, String msg, Throwable throwable) {
        //格式化日志文本
        if (throwable != null && msg != null) {
            msg += StringDecoder.decode("","") + getStackTraceString(throwable);
        }
        if (throwable != null && msg == null) {
            msg = getStackTraceString(throwable);
        }
        // Null and empty messages are replaced by fixed texts. This also covers a throwable whose
        // stack trace came back empty because of an UnknownHostException in its cause chain.
        if (msg == null) {
            msg = StringDecoder.decode("", "");
        }
        if (TextUtils.isEmpty(msg)) {
            msg = StringDecoder.decode("", "");
        }

        int methodCount = stackDepth;
        logTopBorder(logLevel, tag);
        logHeaderContent(logLevel, tag, methodCount);

        String separator = null;
        try {
            // The split pattern comes from a system property. Any failure reading it is swallowed
            // and, like a null or empty value, falls back to "\n".
            separator = System.getProperty(StringDecoder.decode("", ""));
        } catch (Throwable ignored) {
        }
        if (methodCount > 0) {
            logDivider(logLevel, tag);
        }

        // String.split treats the separator as a regular expression.
        String[] split = msg.split(TextUtils.isEmpty(separator) ? "\n" : separator);
        for (String split1 : split) {
            int length1 = split1.length();
            if (length1 <= MAX_CHUNK_LENGTH) {
                logContent(logLevel, tag, split1);
            } else {
                // A piece longer than MAX_CHUNK_LENGTH is logged in slices; a 4500-character line
                // gives 2000, 2000 and 500 characters at i = 0, 2000 and 4000.
                for (int i = 0; i < length1; i += MAX_CHUNK_LENGTH) {
                    int countOfSub = Math.min(length1 - i, MAX_CHUNK_LENGTH);
                    String sub = split1.substring(i, i + countOfSub);
                    logContent(logLevel, tag, sub);
                }
            }
        }
        logBottomBorder(logLevel, tag);
    }

    @Override
    public String name() {
        return PRINTER_NAME;
    }

    /**
     * Starts at index STACK_SKIP_COUNT and finds the first frame whose class is not this printer,
     * TagDispatcher or LogFacade. It returns the index just before that frame, so offset + 1 is
     * the first caller frame. It returns -1 when every scanned frame belongs to those classes.
     */
    private int getStackOffset(StackTraceElement[] trace) {
        for (int i = STACK_SKIP_COUNT; i < trace.length; i++) {
            StackTraceElement e = trace[i];
            String name = e.getClassName();
            if (!name.equals(PrettyLogPrinter.class.getName()) && !name.equals(TagDispatcher.class.getName())
                    && !name.equals(LogFacade.class.getName())) {
                return --i;
            }
        }
        return -1;
    }

    private void logTopBorder(int logType, String tag) {
        logChunk(logType, tag, TOP_BORDER);
    }

    private void logHeaderContent(int logType, String tag, int methodCount) {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        String threadName = Thread.currentThread().getName();
        if (!StringDecoder.decode("", "").equals(threadName)) {
            logChunk(logType, tag, StringDecoder.decode("","") + Thread.currentThread().getName());
            logDivider(logType, tag);
        }

        int stackOffset = getStackOffset(trace);

        //corresponding method count with the current stack may exceeds the stack trace. Trims the count
        if (methodCount + stackOffset > trace.length) {
            methodCount = trace.length - stackOffset - 1;
        }

        String level = "";
        // Walks from the outermost requested frame down to offset + 1, adding three spaces of
        // indent per line, so the direct caller is printed last and indented most. Indexes past
        // the end of the trace are skipped.
        for (int i = methodCount; i > 0; i--) {
            int stackIndex = i + stackOffset;
            if (stackIndex >= trace.length) {
                continue;
            }
            String name = StringDecoder.decode("", "") + level + getSimpleClassName(trace[stackIndex].getClassName())
                    + StringDecoder.decode("", "") + trace[stackIndex].getMethodName() + " "
                    + StringDecoder.decode("", "") + trace[stackIndex].getFileName()
                    + StringDecoder.decode("", "") + trace[stackIndex].getLineNumber()
                    + StringDecoder.decode("", "");
            level += "   ";
            logChunk(logType, tag, name);
        }
    }

    private String getSimpleClassName(String name) {
        return name;
    }

    private void logBottomBorder(int logType, String tag) {
        logChunk(logType, tag, BOTTOM_BORDER);
    }

    private void logContent(int logType, String tag, String chunk) {
        logChunk(logType, tag, StringDecoder.decode("", "") + chunk);
    }

    private void logDivider(int logType, String tag) {
        logChunk(logType, tag, DIVIDER);
    }

    /**
     * DEBUG and any unrecognized priority are logged with Log.d.
     */
    private void logChunk(int priority, String tag, String chunk) {
        switch (priority) {
            case Log.ERROR:
                Log.e(tag, chunk);
                break;
            case Log.INFO:
                Log.i(tag, chunk);
                break;
            case Log.VERBOSE:
                Log.v(tag, chunk);
                break;
            case Log.WARN:
                Log.w(tag, chunk);
                break;
            case Log.ASSERT:
                // assert-level output is not printed
                break;
            case Log.DEBUG:
            default:
                Log.d(tag, chunk);
                break;
        }
    }

    /**
     * Returns an empty string for null, or when the throwable or any cause in its chain is an
     * UnknownHostException. Otherwise it returns the full printStackTrace output, captured through
     * a StringWriter.
     */
    public static String getStackTraceString(Throwable tr) {
        if (tr == null) {
            return "";
        }
        Throwable t = tr;
        while (t != null) {
            if (t instanceof UnknownHostException) {
                return "";
            }
            t = t.getCause();
        }

        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        pw.flush();
        return sw.toString();
    }
}
