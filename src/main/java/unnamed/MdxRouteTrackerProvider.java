package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

/**
 * Builds a new MdxRouteTracker on each get(), so get() must run on the main thread.
 */
public final class MdxRouteTrackerProvider implements Provider2 {
    private final ProviderRef configProvider;
    private final ProviderRef accountProvider;
    private final ProviderRef handlerProvider;
    private final ProviderRef optionalProvider;
    private final ProviderRef serviceProvider;
    private final ProviderRef listenerProvider;
    private final ProviderRef registryProvider;
    private final ProviderRef globalRouterProvider;
    private final ProviderRef mediaRouterRefProvider;
    private final ProviderRef dailyCountStoreProvider;
    private final ProviderRef cxClientProvider;
    private final ProviderRef settingsProvider;
    private final ProviderRef routeStateProvider;
    private final ProviderRef feedbackProvider;
    private final ProviderRef eventProvider;

    /**
     * Arguments are stored in positional order, so callers must pass them in exactly this order.
     */
    public MdxRouteTrackerProvider(ProviderRef ref, ProviderRef ref2,
            ProviderRef ref3, ProviderRef ref4,
            ProviderRef ref5, ProviderRef ref6,
            ProviderRef ref7, ProviderRef ref8,
            ProviderRef ref9, ProviderRef ref10,
            ProviderRef ref11, ProviderRef ref12,
            ProviderRef ref13, ProviderRef ref14,
            ProviderRef ref15) {
        this.configProvider = ref;
        this.accountProvider = ref2;
        this.handlerProvider = ref3;
        this.optionalProvider = ref4;
        this.serviceProvider = ref5;
        this.listenerProvider = ref6;
        this.registryProvider = ref7;
        this.globalRouterProvider = ref8;
        this.mediaRouterRefProvider = ref9;
        this.dailyCountStoreProvider = ref10;
        this.cxClientProvider = ref11;
        this.settingsProvider = ref12;
        this.routeStateProvider = ref13;
        this.feedbackProvider = ref14;
        this.eventProvider = ref15;
    }

    @Override
    public final Object get() {
        // Each provider is cast to its expected holder type; a provider of any other type fails
        // with ClassCastException.
        AppContext context = ((AppContextHolder) this.configProvider).value;
        AccountInfo account = ((ComponentHolder3) ((ActivityComponentProvider) this.accountProvider).componentProvider.get()).component;
        CastRouteFilter filter = (CastRouteFilter) this.handlerProvider.get();
        Optional startable = (Optional) ((OptionalHolder2) optionalProvider).value;
        ProviderRef delegate = ((DelegatingProvider) this.serviceProvider).delegate;
        // Both delegating providers must already have a delegate; if either is null, the
        // IllegalStateException at the end is thrown.
        if (delegate != null) {
            MdxService service = (MdxService) delegate.get();
            VolumeController controller = (VolumeController) this.listenerProvider.get();
            ProviderRef providerRef = ((DelegatingProvider) this.registryProvider).delegate;
            if (providerRef != null) {
                MdxSessionManager sessionManager = (MdxSessionManager) providerRef.get();
                MediaRouter mediaRouter = (MediaRouter) this.globalRouterProvider.get();
                MediaRouterRef mediaRouterRef = (MediaRouterRef) this.mediaRouterRefProvider.get();
                DailyCountStore dailyCountStore = (DailyCountStore) this.dailyCountStoreProvider.get();
                ((CxClientProvider) this.cxClientProvider).get();
                RemoteControlSessionProvider rcsProvider = (RemoteControlSessionProvider) this.settingsProvider;
                Provider playerRequestProvider = rcsProvider.playerRequestProvider;
                ProviderRef persistedSettingsProvider = rcsProvider.persistedSettingsProvider;
                MdxSettings settings = (MdxSettings) rcsProvider.settingsProvider.get();
                PlayerRequest playerRequest = (PlayerRequest) playerRequestProvider.get();
                // Throws NullPointerException when the provider returns null.
                playerRequest.getClass();
                ((RouteStateSource) this.routeStateProvider).get();
                ((MdxSessionFactory) this.feedbackProvider).get();
                ((MdxSessionComponent) this.eventProvider).get();
                return new MdxRouteTracker(startable, sessionManager);
            }
        }
        throw new IllegalStateException();
    }
}
