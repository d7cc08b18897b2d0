package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link IconDownloader} under another name its callers use. */
public class ImageCacheUtils extends IconDownloader {
}
