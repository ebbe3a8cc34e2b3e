/*
 * Accepts a Command and does nothing beyond casting it, so a non-Command argument throws
 * ClassCastException; andThen still chains through Consumer$_CC.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class AdNoopEventConsumer implements Consumer {
    public AdNoopEventConsumer() {
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        Command command = (Command) obj;
    }

    @Override // java.util.function.Consumer
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
