// Stand-in for the androidx.widget.FrameLayout the SDK's ad adapters name (no served library has it):
// a plain android.widget.FrameLayout.
package androidx.widget;

import android.content.Context;

public class FrameLayout extends android.widget.FrameLayout {
    public FrameLayout(Context context) {
        super(context);
    }
}
