/*
 * Builds a dialog each time it is shown. Subclasses give the text and say whether it can be
 * closed. A closable dialog gets a close button that calls dismiss.
 */
package dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A small dialog over a screen: a line of text and, if it can be closed, a button that closes it. */
public abstract class MessageDialog {
    public Dialog dialog;

    protected abstract CharSequence getText(Activity activity);

    protected boolean isClosable() {
        return true;
    }

    public void show(Activity activity) {
        // Calling show while the dialog is up does nothing, so dialogs never stack; a dismissed
        // dialog is built anew.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // 24 dp in pixels: at a density of 2.0 this is 48 px on each side.
        int padding = (int) (24 * activity.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(activity);
        text.setText(getText(activity));
        text.setTextSize(18);
        content.addView(text);
        dialog = new Dialog(activity);
        if (isClosable()) {
            Button close = new Button(activity);
            close.setText(com.talletra.merge.fun.avatar.R.string.dialog_close);
            close.setOnClickListener(v -> dismiss());
            content.addView(close);
        }
        // A dialog that cannot be closed also ignores back presses and outside taps; only a call
        // to dismiss removes it.
        dialog.setCancelable(isClosable());
        dialog.setContentView(content);
        dialog.show();
    }

    public void dismiss() {
        // Does nothing if show was never called or the dialog is already gone.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
