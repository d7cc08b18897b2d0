/*
 * Reads a text asset from the application's AssetManager into a String, in two variants.
 * getFromAssets joins lines with no separator and returns null if opening or reading throws.
 * readFromAssets rejoins lines with "\n", returns whatever it gathered before a failure, and
 * closes its readers in a finally block.
 */
package com.zennerel.talletra.pentite.sowlth.avarices;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetReader {
    public static String getFromAssets(String fileName, Context context) {
        try {
            InputStreamReader inputReader = null;
            // The asset is opened through the application context, so any Context passed in
            // resolves to the same assets.
            inputReader = new InputStreamReader(context.getApplicationContext()
                    .getAssets().open(fileName));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // readLine strips line terminators and nothing is added back, so an asset holding
            // "a\nb" comes back as "ab".
            while ((line = bufReader.readLine()) != null)
                Result.append(line);
            return Result.toString();
        } catch (Exception e) {
            // Any exception, including a missing asset, falls through to the null return below.
            e.printStackTrace();
        }

        return null;
    }

    public static String readFromAssets(String name, Context context) {
        AssetManager am = context.getApplicationContext().getAssets();
        StringBuilder sb = new StringBuilder();

        InputStream is = null;
        InputStreamReader inputReader = null;
        BufferedReader bufReader = null;

        try {
            is = am.open(name);
            inputReader = new InputStreamReader(is);
            bufReader = new BufferedReader(inputReader);
            // The first line goes in without a separator and every later line is preceded by "\n",
            // so "a\nb\n" yields "a\nb" with no trailing newline.
            sb.append(bufReader.readLine());
            for (String line; (line = bufReader.readLine()) != null; ) {
                sb.append("\n");
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Each close is guarded because a failure in open or a constructor leaves the
                // later variables null.
                if (bufReader != null) bufReader.close();
                if (inputReader != null) inputReader.close();
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // If open throws, nothing was appended and an empty string is returned rather than null.
        return sb.toString();
    }

}
