package com.zennerel.talletra.mnioid;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The task app's icon in the integral wall's layouts. */
public class THEEZAN extends ImageView {

    public THEEZAN(Context context) {
        super(context);
    }

    public THEEZAN(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
