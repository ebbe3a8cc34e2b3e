/*
 * Carries one fulfillment's context, layout future and optional decorator, plus a mutable
 * cancelled flag that FulfillmentRunnable checks before it reads the future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class FulfillmentRequest {
    public boolean cancelled;
    final AdapterContext context;
    public final ListenableFuture future;
    public final AdapterDecorator decorator;

    public FulfillmentRequest(AdapterContext context, ListenableFuture future, AdapterDecorator adapterDecorator) {
        this.context = context;
        this.future = future;
        this.decorator = adapterDecorator;
    }
}
