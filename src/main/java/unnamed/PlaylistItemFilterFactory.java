/*
 * Builds a new PlaylistItemFilter on each get(), and that filter registers itself with the
 * monitor. monitorProvider must be a DelegatingProvider whose delegate is set at call time,
 * otherwise get() throws IllegalStateException. The callback provider is passed on unresolved.
 */
package unnamed;

public final class PlaylistItemFilterFactory implements Provider2 {
    private final InjectProvider callbackProvider;
    private final InjectProvider monitorProvider;

    public PlaylistItemFilterFactory(InjectProvider callbackProvider, InjectProvider monitorProvider) {
        this.callbackProvider = callbackProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        InjectProvider lazy = ((DelegatingProvider) this.monitorProvider).delegate;
        if (lazy != null) {
            InjectProvider lazyProvider = this.callbackProvider;
            PlaybackMonitor monitor = (PlaybackMonitor) lazy.get();
            return new PlaylistItemFilter(lazyProvider, monitor);
        } else {
            throw new IllegalStateException();
        }
    }
}
