package unnamed;

public final class VisibilityFlagsProvider implements ValueSupplier2 {
    public final ProviderCancellerHolder holder;
    public final BoxBase firstFlag;
    public final BoxBase secondFlag;

    public VisibilityFlagsProvider(ProviderCancellerHolder holder, BoxBase firstFlag, BoxBase secondFlag) {
        this.holder = holder;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * The flags are read on each call, not at construction. Both boxes must hold non-null
     * Booleans.
     */
    @Override
    public final Object get() {
        boolean first = ((Boolean) ((Box) this.firstFlag).value).booleanValue();
        boolean second = ((Boolean) ((Box) this.secondFlag).value).booleanValue();
        ProviderCancellerHolder holder = this.holder;
        return new ViewIntersectionTracker(holder, first, second);
    }
}
