/*
 * Ignores its argument; SerialDecorateCallable returns it because serial decorators have already
 * changed the input.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class NoOpConsumer2 implements Consumer {
    @Override // java.util.function.Consumer
    public final void accept(Object object) {
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
