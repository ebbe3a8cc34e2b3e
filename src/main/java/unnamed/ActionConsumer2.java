/*
 * A java.util.function.Consumer that casts each accepted value to Command and dispatches it
 * through the handler; andThen uses the desugared default method.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ActionConsumer2 implements Consumer {
    public final CommandHandlerDispatcher handler;

    public ActionConsumer2(CommandHandlerDispatcher handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        this.handler.dispatch((Command) obj);
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
