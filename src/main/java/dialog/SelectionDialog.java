/*
 * Shows an integer as the dialog's text. setValue returns the dialog, so show can be chained onto
 * it.
 */
package dialog;

import android.app.Activity;

/** Shows the value the game selected. */
public class SelectionDialog extends MessageDialog {
    public int value;

    public SelectionDialog setValue(int value) {
        this.value = value;
        return this;
    }

    @Override
    protected CharSequence getText(Activity activity) {
        return String.valueOf(value);
    }
}
