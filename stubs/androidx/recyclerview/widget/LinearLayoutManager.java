// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (recyclerview, an AAR not served as a jar).
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    private final int orientation;

    public LinearLayoutManager(Context context) {
        this.orientation = LinearLayout.VERTICAL;
    }

    public int getOrientation() {
        return orientation;
    }
}
