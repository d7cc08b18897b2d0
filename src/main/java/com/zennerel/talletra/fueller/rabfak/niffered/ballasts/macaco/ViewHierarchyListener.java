/*
 * Callback told when a child view is added to or removed from a parent view.
 */
package com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco;

import android.view.View;

public interface ViewHierarchyListener {
    void onRemoveView(View parent, View child);

    void onAddView(View parent, View child);
}
