package unnamed;

public final class SessionHolderProvider implements Provider2 {
    private final ProviderRef holder;

    public SessionHolderProvider(ProviderRef holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        DelegateHolder delegateHolder = (DelegateHolder) this.holder;
        ProviderRef providerRef = delegateHolder.delegate;
        // An unset delegate throws IllegalStateException instead of passing null into the holder.
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        PlaybackObservers session = (PlaybackObservers) providerRef.get();
        return new SessionHolder(session);
    }
}
