/*
 * Adapts a CommandHandlerDispatcher to the Consumer interface so that a list can be walked with
 * forEach; each accepted element is cast to Command and dispatched, and andThen uses the library's
 * default chaining.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ConsumerAdapter4 implements Consumer {
    public final CommandHandlerDispatcher handler;

    public ConsumerAdapter4(CommandHandlerDispatcher commandDispatcher) {
        this.handler = commandDispatcher;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        this.handler.dispatch((Command) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
