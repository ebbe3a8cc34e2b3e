/*
 * Consumer that calls onStart on each ElementsEventListener it receives, the same call
 * ResetListenerConsumer makes; andThen runs this one first.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StopListenerConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        int marker = TextToSpeechController.MARKER;
        ((ElementsEventListener) obj).onStart();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
