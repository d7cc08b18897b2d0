/*
 * Static helpers for Activity state and view-tree walks: a liveness check, an orientation check, a
 * breadth-first listing of views under a root, and a count of those views. Both walks use a FIFO
 * queue, so a parent always comes before its children and siblings keep their child-index order.
 * The private constructor throws, so even a reflective instantiation fails.
 */
package com.zennerel.talletra.unqueme.bombast.vocalism.konini.inserter;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import codec.StringDecoder;

public final class ViewTreeUtils {
    private ViewTreeUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode("", ""));
    }

    /**
     * Treats an Activity as living only when it is non-null and neither finishing nor destroyed;
     * Activity.isDestroyed needs API level 17 or higher.
     */
    public static boolean isActivityLiving(@Nullable Activity activity) {
        if (activity == null)
            return false;
        if (activity.isFinishing())
            return false;
        if (activity.isDestroyed())
            return false;
        return true;
    }

    public static boolean isPortrait(Activity activity) {
        return (activity.getResources().getConfiguration()).orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Returns every view in breadth-first order, starting with the root. For example, a root with
     * children A and B, where A holds C, gives [root, A, B, C]. A null root gives a one-element
     * list holding null, because LinkedList accepts null elements.
     */
    public static List<View> levelOrder(View view) {
        LinkedList<View> linkedList = new LinkedList<>();
        List<View> result = new LinkedList<>();
        linkedList.add(view);
        while (linkedList.size() > 0) {
            View node = linkedList.poll();
            result.add(node);
            if (node instanceof ViewGroup) {
                ViewGroup parent = (ViewGroup)node;
                int size = parent.getChildCount();
                for (int i = 0; i < size; i++)
                    linkedList.add(parent.getChildAt(i));
            }
        }
        return result;
    }

    /**
     * Counts the root and all its descendants. Each ViewGroup is counted when it is dequeued, and
     * each leaf child is counted when it is seen. For example, a root holding one TextView and a
     * group with two TextViews gives 1 + 1 + 1 + 2 = 5. A null view gives 0 and a non-group view
     * gives 1.
     */
    public static int traverseViewGroup(View view) {
        if (view == null)
            return 0;
        if (!(view instanceof ViewGroup))
            return 1;
        ViewGroup vg = (ViewGroup)view;
        LinkedList<ViewGroup> linkedList = new LinkedList<>();
        // q and linkedList refer to the same queue, so additions through q are the ones the outer
        // loop dequeues.
        LinkedList<ViewGroup> q = linkedList;
        q.add(vg);
        int i = 0;
        while (!linkedList.isEmpty()) {
            ViewGroup owner = linkedList.removeFirst();
            i++;
            int j = 0;
            while (j < owner.getChildCount()) {
                if (owner.getChildAt(j) instanceof ViewGroup) {
                    q.addLast((ViewGroup)owner.getChildAt(j));
                    j++;
                    continue;
                }
                i++;
                j++;
            }
        }
        return i;
    }
}
