/*
 * Consumer that calls onComplete on each ElementsEventListener it receives; andThen composes it
 * with another consumer, and this one runs first.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CompleteListenerConsumer implements Consumer {
    @Override
    public final void accept(Object obj) {
        int marker = TextToSpeechController.INITIAL_STATE;
        ((ElementsEventListener) obj).onComplete();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
