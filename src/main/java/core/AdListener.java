package core;

import app.core.ResultListener;

/** Second name of the overlay SDK's {@link ResultListener}, as the main screen implements it (ready = shown). */
public interface AdListener extends ResultListener {

    void onReady();

    @Override
    default void onComplete() {
        onReady();
    }
}
