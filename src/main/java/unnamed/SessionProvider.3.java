package unnamed;

/**
 * Every call builds a new SessionHandler from the current holder delegate and a lazily wrapped
 * config.
 */
public final class SessionProvider implements Provider2 {
    private final InstanceProvider holderProvider;
    private final InstanceProvider configProvider;

    public SessionProvider(InstanceProvider holderProvider, InstanceProvider configProvider) {
        this.holderProvider = holderProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // The holder provider must be a DelegateProvider with its delegate already set; an unset
        // delegate throws IllegalStateException.
        InstanceProvider holder = ((DelegateProvider) this.holderProvider).delegate;
        if (holder == null) {
            throw new IllegalStateException();
        }
        Session session = (Session) holder.get();
        LazyValue configValue = LazyProviders.lazy(configProvider);
        return new SessionHandler(session, configValue);
    }
}
