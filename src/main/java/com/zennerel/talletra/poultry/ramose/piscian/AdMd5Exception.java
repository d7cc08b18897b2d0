/*
 * AdException that also carries an md5 string, fixed at construction and read back through getMd5.
 */
package com.zennerel.talletra.poultry.ramose.piscian;

public final class AdMd5Exception extends AdException {

    private final String md5;

    public AdMd5Exception(String message, String md5) {
        super(message);
        this.md5 = md5;
    }

    public String getMd5() {
        return md5;
    }
}
