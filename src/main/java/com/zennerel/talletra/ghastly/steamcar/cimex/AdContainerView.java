package com.zennerel.talletra.ghastly.steamcar.cimex;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view an ad window shows its ad in.
 */
public class AdContainerView extends FrameLayout {
    public AdContainerView(Context context) {
        super(context);
    }
}
