/*
 * Consumer that calls onStart on each ElementsEventListener it receives; SilenceTransformer
 * dispatches it when a silence session begins.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ResetListenerConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        int marker = TextToSpeechController.MARKER;
        ((ElementsEventListener) obj).onStart();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
