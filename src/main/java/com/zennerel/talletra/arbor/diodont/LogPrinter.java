package com.zennerel.talletra.arbor.diodont;

/**
 * Prints one log record in its own format.
 */
public interface LogPrinter {

    void println(int logLevel, String tag, String msg, Throwable throwable);

    String name();
}
