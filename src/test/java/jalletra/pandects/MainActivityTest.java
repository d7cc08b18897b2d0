/*
 * Builds MainActivity under Robolectric up to resume, checks that its category list has three rows
 * and its option list five, then lays out the top list and checks that clicking the second
 * category marks it selected and changes the colour of the background's top-left pixel.
 */
package jalletra.pandects;

import static org.junit.Assert.assertEquals;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void listsCategoriesAndOptionsAndACategoryClickSetsTheBackground() {
        MainActivity gallery = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        assertEquals(3, gallery.categoryAdapter.getItemCount());
        // The option rows are listed, but binding them stops on a hidden colour (Color.parseColor("")).
        assertEquals(5, gallery.optionAdapter.getItemCount());

        int size = View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY);
        // A fixed 480 px width and an unbounded height give the list a layout pass, so its three
        // rows exist as child views to count and click.
        gallery.topListView.measure(size, View.MeasureSpec.UNSPECIFIED);
        assertEquals(3, gallery.topListView.getChildCount());
        assertEquals(0xFFEF9A9A, backgroundColour(gallery));

        gallery.topListView.getChildAt(1).performClick();
        assertEquals(1, gallery.categoryAdapter.selectedPosition);
        assertEquals(0xFF90CAF9, backgroundColour(gallery));
    }

    private static int backgroundColour(MainActivity gallery) {
        // Reads pixel (0, 0) of the background bitmap. The cast expects a BitmapDrawable and
        // throws ClassCastException for any other background. Native graphics mode makes the pixel
        // hold the real drawn colour.
        return ((BitmapDrawable) gallery.backgroundLayout.getBackground()).getBitmap().getPixel(0, 0);
    }
}
