/*
 * Builds an MdxRouteTracker from fifteen injected providers. get resolves each dependency in a
 * fixed order by casting providers to concrete holder types. It fails with IllegalStateException
 * when either the service delegate or the session-manager delegate is unset. Only the Optional
 * startable and the session manager reach the tracker constructor, but the other lookups still run
 * first, so their side effects and cast failures happen before construction.
 */
package unnamed;

import androidx.mediarouter.media.MediaRouteSelector;

import androidx.mediarouter.media.MediaRouter;
import j$.util.Optional;

import javax.inject.Provider;

public final class MdxRouteTrackerProvider implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider optionalProvider;
    private final InjectProvider serviceProvider;
    private final InjectProvider listenerProvider;
    private final InjectProvider registryProvider;
    private final InjectProvider globalRouterProvider;
    private final InjectProvider mediaRouterRefProvider;
    private final InjectProvider dailyCountStoreProvider;
    private final InjectProvider cxClientProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider routeStateProvider;
    private final InjectProvider feedbackProvider;
    private final InjectProvider eventProvider;

    public MdxRouteTrackerProvider(InjectProvider ref, InjectProvider ref2,
            InjectProvider ref3, InjectProvider ref4,
            InjectProvider ref5, InjectProvider ref6,
            InjectProvider ref7, InjectProvider ref8,
            InjectProvider ref9, InjectProvider ref10,
            InjectProvider ref11, InjectProvider ref12,
            InjectProvider ref13, InjectProvider ref14,
            InjectProvider ref15) {
        // Assignment is purely positional: ref fills configProvider, and each following ref fills
        // the next field down to ref15 in eventProvider, so reordering the arguments silently
        // rewires the fields.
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
        // Each lookup casts the provider to a specific holder type; passing a different
        // InjectProvider implementation fails here with ClassCastException.
        AppContext context = (AppContext) ((OptionalHolder2) this.configProvider).value;
        AccountInfo account = ((ComponentHolder3) ((ActivityComponentProvider) this.accountProvider).componentProvider.get()).component;
        CastRouteFilter filter = (CastRouteFilter) this.handlerProvider.get();
        Optional startable = (Optional) ((OptionalHolder2) optionalProvider).value;
        InjectProvider delegate = ((DelegatingProvider) this.serviceProvider).delegate;
        // A null delegate skips everything below and reaches the IllegalStateException at the end,
        // after config, account, filter and optional have already been resolved.
        if (delegate != null) {
            MdxService service = (MdxService) delegate.get();
            VolumeController controller = (VolumeController) this.listenerProvider.get();
            InjectProvider providerRef = ((DelegatingProvider) this.registryProvider).delegate;
            // The same rule holds for the session-manager delegate: both delegates must be set for
            // a tracker to be built.
            if (providerRef != null) {
                MdxSessionManager sessionManager = (MdxSessionManager) providerRef.get();
                MediaRouter mediaRouter = (MediaRouter) this.globalRouterProvider.get();
                MediaRouteSelector mediaRouterRef = (MediaRouteSelector) this.mediaRouterRefProvider.get();
                DailyCountStore dailyCountStore = (DailyCountStore) this.dailyCountStoreProvider.get();
                ((CxClientProvider) this.cxClientProvider).get();
                // settingsProvider must be a RemoteControlSessionProvider; its inner providers are
                // read directly from its fields.
                RemoteControlSessionProvider rcsProvider = (RemoteControlSessionProvider) this.settingsProvider;
                Provider playerRequestProvider = rcsProvider.playerRequestProvider;
                InjectProvider persistedSettingsProvider = rcsProvider.persistedSettingsProvider;
                MdxSettings settings = (MdxSettings) rcsProvider.settingsProvider.get();
                PlayerRequest playerRequest = (PlayerRequest) playerRequestProvider.get();
                // getClass dereferences the request, so a null PlayerRequest throws
                // NullPointerException here.
                playerRequest.getClass();
                ((RouteStateSource) this.routeStateProvider).get();
                ((MdxSessionFactory) this.feedbackProvider).get();
                ((MdxSessionComponent) this.eventProvider).get();
                // The MdxRouteTracker constructor checks that it runs on the main thread, so get
                // must be called there too.
                return new MdxRouteTracker(startable, sessionManager);
            }
        }
        throw new IllegalStateException();
    }
}
