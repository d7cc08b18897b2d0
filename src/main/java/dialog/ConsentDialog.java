package dialog;

import android.app.Activity;

import com.talletra.merge.fun.avatar.R;

/** The consent notice the game asks the main screen to show. */
public class ConsentDialog extends MessageDialog {
    @Override
    protected CharSequence getText(Activity activity) {
        return activity.getString(R.string.consent_notice);
    }
}
