package unnamed;

public final class PlaylistItemFilterFactory implements Provider2 {
    private final LazyProvider callbackProvider;
    private final LazyProvider monitorProvider;

    public PlaylistItemFilterFactory(LazyProvider callbackProvider, LazyProvider monitorProvider) {
        this.callbackProvider = callbackProvider;
        this.monitorProvider = monitorProvider;
    }

    @Override
    public final Object get() {
        // The monitor must be wired before get is called, or this throws; the callback provider is
        // handed over unresolved.
        LazyProvider lazy = ((DelegateProvider) this.monitorProvider).delegate;
        if (lazy != null) {
            LazyProvider lazyProvider = this.callbackProvider;
            PlaybackMonitor monitor = (PlaybackMonitor) lazy.get();
            return new PlaylistItemFilter(lazyProvider, monitor);
        } else {
            throw new IllegalStateException();
        }
    }
}
