/*
 * Consumer that calls onDone on each ElementsEventListener with the name held by its wrapped
 * ControllerNameAction; SessionTimeoutRunnable dispatches it when a silence session times out.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ControllerNameListenerConsumer implements Consumer {
    public final bwqh function;

    public ControllerNameListenerConsumer(bwqh function) {
        this.function = function;
    }

    @Override
    public final void accept(Object obj) {
        int marker = TextToSpeechController.INITIAL_STATE;
        // The wrapped function must be a ControllerNameAction; any other bwqh makes the cast below
        // throw ClassCastException.
        bwqh function = this.function;
        ((ElementsEventListener) obj).onDone(((ControllerNameAction) function).name);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
