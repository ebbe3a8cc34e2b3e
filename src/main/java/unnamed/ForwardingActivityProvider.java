package unnamed;

/** Provides the activity of the activity component: forwards to the instance provider a. */
public final class ForwardingActivityProvider extends ActivityProviderHolder implements Provider2 {
    public final Provider2 a;

    public ForwardingActivityProvider(Provider2 a) {
        super(a);
        this.a = a;
    }

    @Override
    public final Object get() {
        return this.a.get();
    }
}
