package com.zennerel.talletra.souter.saxtubas.questers;

import android.content.Context;
import android.graphics.Typeface;

/** The typeface of the integral wall's texts: the system's default face (the wall ships no font of its own). */
public class FontProvider {

    public static Typeface getTypeface(Context context) {
        return Typeface.DEFAULT;
    }
}
