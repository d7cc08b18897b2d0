/*
 * Opens a file picker, then takes the activity result to finish the pick.
 */
package com.zennerel.talletra.ramneek.gearbox.schrik;

import android.content.Intent;

public interface FileChooser {
    void openFileChooser();

    void fetchFilePathFromIntent(int requestCode, int resultCode, Intent intent);
}
