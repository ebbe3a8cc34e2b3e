/*
 * Delivers the outcome of one FulfillmentRequest to the slot's listener. A cancelled request gets
 * onCancelled. Otherwise the completed future's AdLayout, passed through the decorator when one is
 * set, goes to onFulfilled. A future that is not done, failed or was cancelled yields
 * onFulfillmentFailed and a WARNING log instead, so the runnable has to run after the future
 * completes.
 */
package unnamed;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FulfillmentRunnable implements Runnable {
    public final FulfillmentRequest request;

    public FulfillmentRunnable(FulfillmentRequest request) {
        this.request = request;
    }

    @Override
    public final void run() {
        AdLayout adLayout;
        AdLayout result;
        FulfillmentRequest fulfillmentRequest = this.request;
        // The flag is read once at the start; setting it after this point does not stop delivery.
        if (!fulfillmentRequest.cancelled) {
            try {
                Future future = fulfillmentRequest.future;
                // A future that is not yet done counts as a failure, because its
                // IllegalStateException is caught just below.
                if (!future.isDone()) {
                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                }
                // getDone throws ExecutionException for a failed future and CancellationException,
                // a RuntimeException, for a cancelled one; both land in the catch.
                result = (AdLayout) Futures.getDone(future);
            } catch (ExecutionException | RuntimeException e) {
                Exception exception = e;
                AdapterContext adapterContext2 = fulfillmentRequest.context;
                // The error text uses the exception's toString, so it includes the exception class
                // name.
                FulfillmentError fulfillmentError = new FulfillmentError(String.valueOf("Fulfillment error: ").concat(String.valueOf(exception.toString())), 25);
                adapterContext2.listener.onFulfillmentFailed(adapterContext2.slot, fulfillmentError, 5);
                String valueOf = String.valueOf(exception.getMessage());
                // The builder capacity is only a size hint; the message holds the slot id and the
                // exception message, or "null" when there is none.
                ControlFlowLog.logControlFlow(ECatcherLog$Level.WARNING, adapterContext2.slot, new StringBuilder(valueOf.length() + 58 + String.valueOf(adapterContext2.slot.getSlotId()).length()).append("Slot failed to be fulfilled.  slot id: ").append(adapterContext2.slot.getSlotId()).append(". msg: ").append(valueOf).toString());
                return;
            }
            AdapterDecorator adapterDecorator = fulfillmentRequest.decorator;
            // Without a decorator the layout goes to the listener unchanged, even when it is null.
            if (adapterDecorator != null) {
                adLayout = adapterDecorator.decorate(fulfillmentRequest.context.slot, result);
            } else {
                adLayout = result;
            }
            AdapterContext adapterContext = fulfillmentRequest.context;
            adapterContext.listener.onFulfilled(adapterContext.slot, adLayout);
        } else {
            AdapterContext adapterContext3 = fulfillmentRequest.context;
            adapterContext3.listener.onCancelled(adapterContext3.slot);
        }
    }
}
