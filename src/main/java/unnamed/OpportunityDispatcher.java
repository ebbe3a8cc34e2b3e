/*
 * Sends an ad opportunity to the OpportunityCallbacks held behind a ProviderHolder in two steps:
 * first dispatchOpportunity with the type and context, then dispatchWithSlots with the slot list
 * the supplier yields. The supplier is evaluated once per dispatch, between the two calls, so its
 * work happens after the first callback has run.
 */
package unnamed;

import java.util.List;
import java.util.function.Supplier;

import javax.inject.Provider;

public final class OpportunityDispatcher {
    private final Provider callbackProvider;

    public OpportunityDispatcher(Provider callbackProvider) {
        this.callbackProvider = callbackProvider;
    }

    public final void dispatch(OpportunityType opportunityType, AdStateFactory context, Supplier slotSupplier) {
        // The provider must be a ProviderHolder, or this cast fails before any callback runs.
        ProviderHolder holder = (ProviderHolder) this.callbackProvider;
        {
            InjectProvider LazyProvider = holder.delegate;
            if (LazyProvider == null) {
                throw new IllegalStateException();
            }
            ((OpportunityCallbacks) LazyProvider.get()).dispatchOpportunity(opportunityType, context);
        }
        List slotList = (List) slotSupplier.get();
        {
            // The delegate is looked up again rather than reused, and a null here throws after
            // dispatchOpportunity has already run.
            InjectProvider LazyProvider2 = holder.delegate;
            if (LazyProvider2 == null) {
                throw new IllegalStateException();
            }
            ((OpportunityCallbacks) LazyProvider2.get()).dispatchWithSlots(opportunityType, context, slotList);
        }
    }
}
