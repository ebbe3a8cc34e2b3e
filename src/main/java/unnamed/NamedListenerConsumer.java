/*
 * Consumer that calls onError with code -1 on each ElementsEventListener, using the name from its
 * wrapped NamedAction; andThen runs this consumer before the given one.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NamedListenerConsumer implements Consumer {
    public final bwqh function;

    public NamedListenerConsumer(bwqh function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int marker = TextToSpeechController.MARKER;
        // The wrapped function must be a NamedAction, otherwise the cast below throws
        // ClassCastException.
        bwqh function = this.function;
        ((ElementsEventListener) obj).onError(((NamedAction) function).name, -1);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
