/*
 * Consumer that cancels each ListenableFuture passed to it with cancel(false), so a task already
 * running is not interrupted; any other argument throws ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class CancelFutureConsumer implements Consumer {
    @Override
    public final void accept(Object future) {
        ((ListenableFuture) future).cancel(false);
    }

    /**
     * Chains a second consumer through the library's default andThen.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
