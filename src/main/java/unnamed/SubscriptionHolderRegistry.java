/*
 * Keeps the lazy values for the canceller holder, the engine and the visibility tracker, which the
 * providers in this package read.
 */
package unnamed;

import javax.inject.Provider;

public final class SubscriptionHolderRegistry {
    private final LazyValue holderLazy = new LazyValue();
    public final LazyValue engineLazy = new LazyValue();
    /** The same lazy engine as engineLazy, under the name ViewIntersectionTracker reads. */
    public final LazyValue lazyEngine = this.engineLazy;
    public final LazyValue visibilityLazy = new LazyValue();

    final ProviderCancellerHolder getOrCreate(Provider provider, Provider2 existing) {
        // A true flag gives a new holder on every call; false goes through holderLazy, whose
        // supplier builds the holder from this call's provider.
        if (((Boolean) ((OptionalHolder2) existing).value).booleanValue()) {
            return new ProviderCancellerHolder(provider);
        }
        return (ProviderCancellerHolder) this.holderLazy.get(() -> new ProviderCancellerHolder(provider));
    }
}
