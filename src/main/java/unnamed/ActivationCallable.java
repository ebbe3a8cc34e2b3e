/*
 * Activates one registered trigger entry when the returned task runs. It resolves the layout
 * callback through the adapter's handler provider, hands it a one-element list holding the entry,
 * and returns an already-completed future holding null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;

public final class ActivationCallable implements bbfl
{
    public final DynamicDurationTriggerAdapter adapter;
    public final AdSlotEntry trigger;
    
    public ActivationCallable(final DynamicDurationTriggerAdapter adapter, final AdSlotEntry trigger) {
        this.adapter = adapter;
        this.trigger = trigger;
    }
    
    @Override
    public final ListenableFuture a() {
        final InjectProvider handlerProvider = ((DelegatingProvider)this.adapter.handlerProvider).delegate;
        // A missing delegate is a state error, and nothing is delivered.
        if (handlerProvider == null) {
            throw new IllegalStateException();
        }
        final AdSlotEntry trigger = this.trigger;
        ((AdLayoutCallback)handlerProvider.get()).onLayoutsReady(Arrays.asList(new AdSlotEntry[] { trigger }));
        return Futures.immediateFuture(null);
    }
}
