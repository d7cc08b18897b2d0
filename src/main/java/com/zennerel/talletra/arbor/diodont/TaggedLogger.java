/*
 * Binds one fixed tag to a TagDispatcher and implements TagLogger by forwarding each call with
 * that tag, so callers log without passing a tag each time. The tag and the dispatcher are set
 * once in the constructor and never change. Unlike LogFacade, it uses the dispatcher passed in
 * rather than the shared AppLogManager one.
 */
package com.zennerel.talletra.arbor.diodont;

public class TaggedLogger implements TagLogger {

    private final String tag;
    private final TagDispatcher dispatcher;

    public TaggedLogger(String tag, TagDispatcher dispatcher) {
        this.tag = tag;
        this.dispatcher = dispatcher;
    }

    @Override
    public void d(String message, Object... args) {
        dispatcher.d(tag, message, args);
    }

    @Override
    public void e(String message, Object... args) {
        dispatcher.e(tag, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        dispatcher.i(tag, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        dispatcher.v(tag, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        dispatcher.w(tag, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        dispatcher.wtf(tag, message, args);
    }

    @Override
    public void d(Throwable t, String message, Object... args) {
        // The throwable overloads take the throwable first but pass it after the message, in the
        // dispatcher's (tag, message, throwable, args) order.
        dispatcher.d(tag, message, t, args);
    }

    @Override
    public void e(Throwable t, String message, Object... args) {
        dispatcher.e(tag, message, t, args);
    }

    @Override
    public void i(Throwable t, String message, Object... args) {
        dispatcher.i(tag, message, t, args);
    }

    @Override
    public void v(Throwable t, String message, Object... args) {
        dispatcher.v(tag, message, t, args);
    }

    @Override
    public void w(Throwable t, String message, Object... args) {
        dispatcher.w(tag, message, t, args);
    }

    @Override
    public void wtf(Throwable t) {
        // The throwable-only forms send just the tag and the throwable, with no message.
        dispatcher.wtf(tag, t);
    }

    @Override
    public void e(Throwable t) {
        dispatcher.e(tag, t);
    }

    @Override
    public void w(Throwable t) {
        dispatcher.w(tag, t);
    }

    @Override
    public void wtf(Throwable t, String message, Object... args) {
        dispatcher.wtf(tag, message, t, args);
    }

    @Override
    public String tagName() {
        return tag;
    }
}
