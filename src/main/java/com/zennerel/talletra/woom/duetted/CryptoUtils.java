package com.zennerel.talletra.woom.duetted;

/** Another name of {@link AesUtils}. */
public class CryptoUtils extends AesUtils {
}
