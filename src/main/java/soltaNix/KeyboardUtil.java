/*
 * Closes the soft keyboard for the window that a given view belongs to, using the input method
 * service found through the view's context.
 */
package soltaNix;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import strings.StringLookup;

public class KeyboardUtil
{
    public static void hideKeyboard(View view)
    {
        Context usingContext = view.getContext();
        InputMethodManager manager = (InputMethodManager) (usingContext.
            getSystemService(StringLookup.decode("", "")));
        // If the service lookup gives nothing, the method returns without doing anything.
        if (manager == null)
        {
            return;
        }
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
