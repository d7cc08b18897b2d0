// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview, an AAR not served as a jar).
package androidx.recyclerview.widget;

import android.content.Context;

/** A vertical list: the direction the stand-in RecyclerView lays out in. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
