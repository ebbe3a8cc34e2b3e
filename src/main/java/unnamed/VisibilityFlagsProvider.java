/*
 * Supplier that builds a ViewIntersectionTracker from a holder and two flags;
 * SubscriptionWrapperProvider hands it to the registry's visibilityLazy.
 */
package unnamed;

public final class VisibilityFlagsProvider implements ValueSupplier2 {
    public final ProviderCancellerHolder holder;
    public final Provider2 firstFlag;
    public final Provider2 secondFlag;

    public VisibilityFlagsProvider(ProviderCancellerHolder holder, Provider2 firstFlag, Provider2 secondFlag) {
        this.holder = holder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object get() {
        // Both flags must be OptionalHolder2 values holding Booleans, or the casts throw
        // ClassCastException.
        boolean first = ((Boolean) ((OptionalHolder2) this.firstFlag).value).booleanValue();
        boolean second = ((Boolean) ((OptionalHolder2) this.secondFlag).value).booleanValue();
        ProviderCancellerHolder holder = this.holder;
        return new ViewIntersectionTracker(holder, first, second);
    }
}
