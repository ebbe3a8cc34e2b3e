package unnamed;

public final class DelegatingProvider implements Provider2 {
    private final ProviderSource target;

    public DelegatingProvider(ProviderSource target) {
        this.target = target;
    }

    @Override
    public final Object get() {
        // target must be a ProviderDelegateTarget, or the cast throws.
        return ((ProviderDelegateTarget) this.target).get();
    }
}
