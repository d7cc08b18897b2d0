package com.zennerel.talletra.arbor.diodont;

public interface TagLogger {

    /**
     * @return tag
     */
    String tagName();

    /**
     * debug log
     */
    void d(String message, Object... args);

    /**
     * error log
     */
    void e(String message, Object... args);

    /**
     * information log
     */
    void i(String message, Object... args );

    /**
     * verbose log
     */
    void v(String message, Object... args);

    /**
     * warning log
     */
    void w(String message, Object... args);

    /**
     * terrible failure log
     */
    void wtf(String message, Object... args);

    /**
     * debug log
     */
    void d(Throwable t, String message, Object... args);

    /**
     * error log
     */
    void e(Throwable t, String message, Object... args);

    /**
     * information log
     */
    void i(Throwable t, String message, Object... args );

    /**
     * verbose log
     */
    void v(Throwable t, String message, Object... args);

    /**
     * warning log
     */
    void w(Throwable t, String message, Object... args);

    /**
     * terrible failure log
     */
    void wtf(Throwable t, String message, Object... args);

    void wtf(Throwable t);

    void e(Throwable t);

    void w(Throwable t);

}
