/*
 * Each get call builds a new SessionWrapper around the session taken from the delegate of a
 * DelegatingProvider.
 */
package unnamed;

public final class SessionWrapperProvider implements Provider2 {
    public final InjectProvider sessionProvider;

    public SessionWrapperProvider(final InjectProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        final InjectProvider delegate = ((DelegatingProvider) this.sessionProvider).delegate;
        // The delegate must be set before get is called; otherwise get throws
        // IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return new SessionWrapper((Session) delegate.get());
    }
}
