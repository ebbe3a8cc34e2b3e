/*
 * Releases each ContentSpanCache it receives; andThen chains through the library's default
 * implementation.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ReleaseConsumer implements Consumer {
    @Override
    public final void accept(Object object) {
        ((ContentSpanCache)object).release();
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
