/*
 * Builds a new PlayerStateTracker on each get call from injected parts. The MdxService comes from
 * the delegate behind sessionProvider, the listener registry from listenersProvider, and the
 * client from configProvider.
 */
package unnamed;

public final class TrackerProvider implements Provider2 {
    private final InjectProvider sessionProvider;
    private final InjectProvider listenersProvider;
    private final InjectProvider playerProvider;
    private final InjectProvider configProvider;

    public TrackerProvider(final InjectProvider sessionProvider, final InjectProvider listenersProvider, final InjectProvider playerProvider, final InjectProvider configProvider) {
        this.sessionProvider = sessionProvider;
        this.listenersProvider = listenersProvider;
        this.playerProvider = playerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final PlayerStateTracker get() {
        // sessionProvider must be a DelegatingProvider whose delegate is already set; otherwise
        // get throws IllegalStateException.
        final InjectProvider delegate = ((DelegatingProvider) this.sessionProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        final MdxService mdxService = (MdxService) delegate.get();
        final CastDeviceListenerRegistry castDeviceListenerRegistry = (CastDeviceListenerRegistry) this.listenersProvider.get();
        // playerProvider must be a SessionWrapperProvider whose own delegate is set, or
        // IllegalStateException is thrown. configProvider must be a CxClientProvider, since both
        // are cast without a check.
        final InjectProvider delegate2 = ((DelegatingProvider) ((SessionWrapperProvider) this.playerProvider).sessionProvider).delegate;
        if (delegate2 != null) {
            final Session session = (Session) delegate2.get();
            return new PlayerStateTracker(mdxService, castDeviceListenerRegistry, ((CxClientProvider) this.configProvider).get());
        }
        throw new IllegalStateException();
    }
}
