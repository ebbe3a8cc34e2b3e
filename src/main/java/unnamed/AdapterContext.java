package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * What a slot fulfillment adapter works with: the slot it fulfils, the listener told of the
 * outcome and the environment of the factory that built it. The adapters fulfil by handing a
 * function of the slot to this context; its layout result reaches the listener through a
 * FulfillmentRunnable (onFulfilled, onFulfillmentFailed, or onCancelled for a cancelled request).
 */
public final class AdapterContext {
    public final SlotFulfillmentListener listener;
    public final AbstractAdSlot slot;
    public final AdapterEnvironment environment;

    public AdapterContext(SlotFulfillmentListener listener, AbstractAdSlot slot, AdapterEnvironment environment) {
        this.listener = listener;
        this.slot = slot;
        this.environment = environment;
    }

    /** Applies the function to the slot on the calling thread and reports its layout at once. */
    public final void fulfillSync(FulfillmentFunction function) {
        Executor direct = MoreExecutors.directExecutor();
        fulfillAsync(function, direct, direct, null);
    }

    /**
     * Applies the function to the slot on workExecutor, then reports the result on
     * callbackExecutor. A non-null decorator may replace the layout before onFulfilled.
     */
    public final void fulfillAsync(final FulfillmentFunction function, Executor workExecutor, Executor callbackExecutor, AdapterDecorator decorator) {
        final AbstractAdSlot slot = this.slot;
        ListenableFutureTask task = ListenableFutureTask.create(new Callable() {
            @Override
            public Object call() {
                return function.apply(slot);
            }
        });
        ListenableFuture future = task;
        future.addListener(new FulfillmentRunnable(new FulfillmentRequest(this, future, decorator)), callbackExecutor);
        workExecutor.execute(task);
    }
}
