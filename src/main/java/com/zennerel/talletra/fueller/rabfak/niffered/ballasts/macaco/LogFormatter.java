/*
 * Builds colored, readable text that describes a reflected method call or an activity launch, and
 * holds a few small Android helpers. makeMethodData and makeStartActivityArgs each start a
 * SpannableStringBuilder with the value from HookUtils.getCurrentTime and a colored title. They
 * then send each argument through makeArg, which hands Intents, Bundles and Views to their own
 * formatters and falls back to String.valueOf. makeIntentArg and makeBundleArg call each other,
 * since an Intent's extras form a Bundle and a Bundle value may itself be an Intent or Bundle. The
 * separator and the three colors are static values shared by every formatter.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Set;

import decoder.StringDecoder;

public final class LogFormatter
{
    private static final String separator = StringDecoder.decode("", "");
    /**
     * The colors are parsed once, when the class loads, and Color.parseColor throws
     * IllegalArgumentException for text it cannot parse.
     */
    private static int titleColor = Color.parseColor(StringDecoder.decode("", ""));
    private static int typeColor = Color.parseColor(StringDecoder.decode("", ""));
    private static int valueColor = Color.parseColor(StringDecoder.decode("", ""));

    /**
     * Converts dp to pixels with this context's display density, rounding by adding 0.5 before the
     * int cast; for example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dip2px(Context context, float dpValue)
    {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Any exception from the launch, such as no activity matching the intent, is caught, and only
     * its text is sent to DebugLog.
     */
    public static void goActivity(Context context, Intent intent)
    {
        try {
            context.startActivity(intent);
        } catch (Exception exp) {
            DebugLog.print(exp.toString());
        }
    }

    /**
     * Chooses a formatter by runtime type; a View gets no prefix, and any other object, null
     * included, goes through String.valueOf, so null becomes "null".
     */
    private static String makeArg(Object obj)
    {
        String value = null;
        if(obj instanceof Intent){
            value = makeIntentArg((Intent)obj);
        }else if(obj instanceof Bundle) {
            value = makeBundleArg((Bundle)obj);
        }else if(obj instanceof View) {
            value = makeViewArg((View)obj, null);
        }else{
            value = String.valueOf(obj);
        }
        return value;
    }

    private static String makeBundleArg(Bundle bundle)
    {
        final Set<String> keys = bundle.keySet();

        // An empty Bundle yields an empty string, so the deleteCharAt below always has a trailing
        // newline to remove.
        if(keys != null && keys.size() > 0){

            final StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            for(final String key : keys){

                final Object value = bundle.get(key);
                // Nested Intents and Bundles recurse through makeArg; a null value is written
                // without the class-name prefix.
                final String vstr = value == null ? StringDecoder.decode("", "") : makeArg(value);
                if(value != null){
                    sb.append(StringDecoder.decode("", ""));
                    sb.append(value.getClass().getName());
                    sb.append(StringDecoder.decode("", ""));
                }
                // key
                sb.append(key);
                sb.append(separator);
                // value
                sb.append(vstr);
                sb.append('\n');
            }

            // Every entry ends with a newline, so the last character here is always that newline.
            sb.deleteCharAt(sb.length() - 1);// remove last \n
            sb.append(StringDecoder.decode("", ""));
            return sb.toString();
        }
        return "";
    }

    private static String makeIntentArg(Intent intent)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        // Flags are written in hexadecimal; for example, 0x10000000 is written as 10000000.
        sb.append(makeKeyValue(StringDecoder.decode("", ""), StringDecoder.decode("", "") +
                Integer.toHexString(intent.getFlags())));
        if(intent.getAction() != null) {
            sb.append(makeKeyValue(StringDecoder.decode("", ""), intent.getAction()));
        }
        if(intent.getCategories() != null && intent.getCategories().size() > 0) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(separator);
            for (String category : intent.getCategories()) {
                sb.append(category).append(StringDecoder.decode("", ""));
            }
            // remove the last separator
            sb.deleteCharAt(sb.length() - 2);
            sb.append('\n');
        }
        if(intent.getComponent() != null) {
            sb.append(makeKeyValue(StringDecoder.decode("", ""),
                    intent.getComponent().getPackageName() +
                    StringDecoder.decode("", "") +
                    intent.getComponent().getClassName()));
        }
        if(intent.getData() != null) {
            sb.append(makeKeyValue(StringDecoder.decode("", ""), intent.getData().toString()));
        }
        Bundle bundle = intent.getExtras();
        // An empty extras Bundle still adds a line, because makeBundleArg returns an empty string
        // rather than null.
        if(bundle != null) {
            final String vstr = makeBundleArg(bundle);
            sb.append(makeKeyValue(StringDecoder.decode("", ""), vstr));
        }
        sb.append(StringDecoder.decode("", ""));
        return sb.toString();
    }

    private static String makeKeyValue(String key, String value)
    {
        // Every entry ends in a newline, so entries appended in a row each sit on their own line.
        return key + separator + value + '\n';
    }

    /**
     * Pairs each declared parameter type with the argument at the same index and colors the type
     * name and the value separately.
     */
    public static CharSequence makeMethodData(Method method, Object[] args)
    {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(HookUtils.getCurrentTime()).append(StringDecoder.decode("", ""));
        sb.append(makeSpan(method.getName(), titleColor)).append('\n');
        if(args != null && args.length > 0) {
            final Class<?>[] paramTypes = method.getParameterTypes();
            // If the counts differ, only the time and method name are returned, so args is never
            // indexed past its end.
            if(paramTypes.length != args.length)
                return sb;

            for (int i = 0; i < paramTypes.length; i++) {

                sb.append(makeSpan(paramTypes[i].getName(), typeColor)).append(separator);

                final Object obj = args[i];
                // A null argument skips makeArg and gets a fixed decoded text, left uncolored.
                if (obj != null) {
                    final String strval = makeArg(obj);
                    sb.append(makeSpan(strval, valueColor));
                } else {
                    sb.append(StringDecoder.decode("", ""));
                }
                sb.append('\n');
            }
        }
        return sb;
    }

    private static SpannableString makeSpan(String text, int color)
    {
        final ForegroundColorSpan span = new ForegroundColorSpan(color);
        final SpannableString ss = new SpannableString(text);
        // Colors the whole text; with INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes
        // the color and text inserted at its end does not.
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * Formats an activity launch as the time, a colored title, then the component and the intent
     * on their own lines; each of these two is left out when null.
     */
    public static CharSequence makeStartActivityArgs(ComponentName name, Intent intent)
    {
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(HookUtils.getCurrentTime()).append(StringDecoder.decode("", ""));
        sb.append(makeSpan(StringDecoder.decode("", ""), titleColor)).append('\n');

        if (name != null) {
            sb.append(StringDecoder.decode("", ""))
                    .append(name.getPackageName())
                    .append(StringDecoder.decode("", ""))
                    .append(name.getClassName())
                    .append('\n');
        }

        if (intent != null) {
            sb.append(StringDecoder.decode("", ""))
                    .append(makeIntentArg(intent))
                    .append('\n');
        }
        return sb;
    }

    /**
     * Describes a View by class name and id, and adds its text when it is a TextView or a subclass
     * such as Button; the prefix goes first when it is non-null.
     */
    private static String makeViewArg(View obj, String prefix)
    {
        String strval = "";
        if(prefix != null) strval += prefix;
        strval += obj.getClass().getName() + StringDecoder.decode("", "") + obj.getId();
        if (obj instanceof TextView) // get text
            strval += StringDecoder.decode("", "") +
                    ((TextView) obj).getText().toString();
        return strval;
    }

    public static int sizeof(Collection list)
    {
        // A null collection counts as empty.
        return list == null ? 0 : list.size();
    }

    public static int dip2px(float dpValue)
    {
        // Uses the system Resources density, so no Context is needed, and applies the same
        // round-half-up cast as the Context overload.
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
