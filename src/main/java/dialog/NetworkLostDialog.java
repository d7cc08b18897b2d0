package dialog;

import android.app.Activity;

import com.talletra.merge.fun.avatar.R;

/** Covers the main screen while the network is lost; the screen dismisses it when the network returns. */
public class NetworkLostDialog extends MessageDialog {
    @Override
    protected CharSequence getText(Activity activity) {
        return activity.getString(R.string.network_lost);
    }

    @Override
    protected boolean isClosable() {
        return false;
    }
}
