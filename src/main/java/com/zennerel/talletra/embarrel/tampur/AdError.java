/*
 * Holds an integer error code and a message, both set once in the constructor and only read
 * afterwards.
 */
package com.zennerel.talletra.embarrel.tampur;

public class AdError {
    private int code;
    private String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
