package unnamed;

/**
 * Wraps a fresh delegate result on every get().
 */
public final class SessionWrapperProvider implements Provider2 {
    public final ValueProvider sessionProvider;

    public SessionWrapperProvider(final ValueProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        final ValueProvider delegate = ((DelegateProvider) this.sessionProvider).delegate;
        // Throws IllegalStateException until the delegate has been set.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new SessionWrapper((Session) delegate.get());
    }
}
