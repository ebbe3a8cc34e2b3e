/*
 * Injection provider that resolves its delegate, fetches ConfigProviders from it and returns the
 * SourceState from that object's sourceStateProvider.
 */
package unnamed;

public final class SourceStateProvider implements Provider2 {
    private final InjectProvider delegate;

    public SourceStateProvider(InjectProvider delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.delegate).delegate;
        // An unset delegate makes get() throw IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        } else {
            SourceState sourceState = (SourceState) ((ConfigProviders) delegate.get()).sourceStateProvider.get();
            // A null SourceState throws NullPointerException here through getClass().
            sourceState.getClass();
            return sourceState;
        }
    }
}
