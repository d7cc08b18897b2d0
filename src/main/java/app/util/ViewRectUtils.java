/*
 * Maps a view's rectangle into an ancestor ViewGroup's coordinates. transformToAncestor walks up
 * the parent chain and builds one Matrix from each level's offset, scroll and own transform.
 * transformRectToDescendant applies that matrix to a Rect and rounds the result. Per-thread Matrix
 * and RectF objects are reused across calls.
 */
package app.util;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public class ViewRectUtils {

  public static final ThreadLocal<Matrix> matrixLocal = new ThreadLocal<>();
  public static final ThreadLocal<RectF> rectFLocal = new ThreadLocal<>();

  public static void getDescendantRect(ViewGroup parent, View descendant, Rect out) {
    out.set(0, 0, descendant.getWidth(), descendant.getHeight());
    transformRectToDescendant(parent, descendant, out);
  }

  public static void transformToAncestor(ViewParent parentAncestor, View descendant, Matrix m) {
    ViewParent parent = descendant.getParent();
    // Recursion stops at parentAncestor or at a parent that is not a View.
    if (parent instanceof View && parent != parentAncestor) {
      final View p = (View) parent;
      transformToAncestor(parentAncestor, p, m);
      // Subtracting scroll means a parent scrolled by (0, 40) shifts its children up 40.
      m.preTranslate(-p.getScrollX(), -p.getScrollY());
    }
    m.preTranslate(descendant.getLeft(), descendant.getTop());
    if (!descendant.getMatrix().isIdentity()) {
      m.preConcat(descendant.getMatrix());
    }
  }

  public static void transformRectToDescendant(
      ViewGroup parent, View descendant, Rect rect) {
    Matrix m = matrixLocal.get();
    if (m == null) {
      m = new Matrix();
      matrixLocal.set(m);
    } else {
      // Without reset, matrices from earlier calls would accumulate.
      m.reset();
    }
    transformToAncestor(parent, descendant, m);
    RectF rectF = rectFLocal.get();
    if (rectF == null) {
      rectF = new RectF();
      rectFLocal.set(rectF);
    }
    rectF.set(rect);
    m.mapRect(rectF);
    // Adding 0.5 rounds non-negative values, e.g. 10.6 becomes 11, while -0.7 becomes 0.
    rect.set(
        (int) (rectF.left + 0.5f),
        (int) (rectF.top + 0.5f),
        (int) (rectF.right + 0.5f),
        (int) (rectF.bottom + 0.5f));
  }
}
