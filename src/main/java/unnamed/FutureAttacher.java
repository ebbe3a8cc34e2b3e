/*
 * Ignores its first argument, a PendingRequest, and returns a new ItemRequestSlot. The new slot
 * keeps the given slot's request but holds the future captured at construction, so the slot passed
 * in is not modified.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.BiFunction$_CC;

import java.util.function.BiFunction;
import java.util.function.Function;

public final class FutureAttacher implements BiFunction {
    public final ListenableFuture future;

    public FutureAttacher(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    public final BiFunction andThen(Function function) {
        return BiFunction$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        PendingRequest pendingRequest = (PendingRequest) obj;
        ItemRequestSlot slot = (ItemRequestSlot) obj2;
        return new ItemRequestSlot(slot.request, this.future);
    }
}
