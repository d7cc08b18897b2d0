package com.zennerel.talletra.souter.saxtubas.questers;

/** {@link GLOSSED} under another name its callers use. */
public class ImageCacheUtils extends GLOSSED {
}
