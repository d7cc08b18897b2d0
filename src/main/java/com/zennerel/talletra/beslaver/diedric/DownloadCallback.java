package com.zennerel.talletra.beslaver.diedric;

import java.io.File;

/** Result of an image download. */
public interface DownloadCallback {
    void success(File file);

    void fail(String message);
}
