/*
 * Records the provider that reaches the end of ProviderFlow's chain in the flow's currentProvider
 * reference. It then passes the provider on unchanged, so the listener callback still receives it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ProviderStoreFunction implements ResultFunction {
    public final ProviderFlow owner;

    public ProviderStoreFunction(ProviderFlow owner) {
        this.owner = owner;
    }

    @Override
    public final Object apply(Object eventProviderObj_) {
        AtomicReference<EventProvider> currentRef_ = this.owner.currentProvider;
        EventProvider result_ = (EventProvider) eventProviderObj_;
        currentRef_.set(result_);
        return result_;
    }
}
