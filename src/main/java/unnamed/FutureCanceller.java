/*
 * Consumer that cancels its stored future whenever it accepts a value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class FutureCanceller implements Consumer {
    public final ListenableFuture future;

    public FutureCanceller(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }
    @Override
    public final void accept(Object o) {
        // The argument is cast to Throwable and then unused; a non-null argument that is not a
        // Throwable throws ClassCastException.
        Throwable throwable = (Throwable)o;
        ListenableFuture future = this.future;
        // Passing false lets a running task finish instead of interrupting it.
        future.cancel(false);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
