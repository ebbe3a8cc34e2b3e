/*
 * Each get wraps the session drawn through a delegating provider in a new PlaybackObserversHolder,
 * so no two calls share a holder.
 */
package unnamed;

public final class PlaybackObserversHolderProvider implements Provider2 {
    private final InjectProvider holder;

    public PlaybackObserversHolderProvider(InjectProvider holder) {
        this.holder = holder;
    }

    @Override
    public Object get() {
        // The injected ref must be a DelegatingProvider; any other kind throws ClassCastException.
        DelegatingProvider delegateHolder = (DelegatingProvider) this.holder;
        InjectProvider providerRef = delegateHolder.delegate;
        // An unset delegate throws IllegalStateException instead of passing null into the holder.
        if (providerRef == null) {
            throw new IllegalStateException();
        }
        PlaybackObservers session = (PlaybackObservers) providerRef.get();
        return new PlaybackObserversHolder(session);
    }
}
