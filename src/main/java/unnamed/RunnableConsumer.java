/*
 * Consumer that runs each Runnable it receives on the calling thread; any other argument fails the
 * cast.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class RunnableConsumer implements Consumer {
    @Override
    public final void accept(Object runnable) {
        ((Runnable) runnable).run();
    }

    public final Consumer andThen(Consumer after) {
        return Consumer$_CC.$default$andThen(this, after);
    }
}
