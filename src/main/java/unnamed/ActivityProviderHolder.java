package unnamed;

/**
 * The activity component's activity provider (ForwardingActivityProvider) as its readers see it: the provider of the
 * activity holder, read as holder by some and as provider by others.
 */
public abstract class ActivityProviderHolder extends ForwardingProvider {
    public final Provider2 holder;
    public final Provider2 provider;

    protected ActivityProviderHolder(Provider2 holder) {
        super(holder);
        this.holder = holder;
        this.provider = holder;
    }
}
