package unnamed;

import com.google.android.libraries.youtube.net.identity.IncognitoController;

public final class IncognitoListenerProvider implements bugp {
    private final bugu accountStoreProvider;
    private final bugu cacheProvider;
    private final bugu settingsProvider;
    private final bugu controllerProvider;
    private final bugu offlineProvider;
    private final bugu lazyHandlerProvider;
    private final bugu handlerProvider;
    private final bugu signInProvider;
    private final bugu identityProvider;

    /**
     * Arguments map to fields by the assignments below, not by declaration order; provider3 is the
     * offline store and provider7 the event bus.
     */
    public IncognitoListenerProvider(bugu provider, bugu provider2, bugu provider3, bugu provider4, bugu provider5, bugu provider6, bugu provider7, bugu provider8, bugu provider9) {
        this.accountStoreProvider = provider;
        this.cacheProvider = provider2;
        this.offlineProvider = provider3;
        this.controllerProvider = provider4;
        this.settingsProvider = provider5;
        this.lazyHandlerProvider = provider6;
        this.identityProvider = provider7;
        this.signInProvider = provider8;
        this.handlerProvider = provider9;
    }

    @Override
    public final IncognitoListener get() {
        // The account store and handler providers must be bugn with non-null delegates, and the
        // handler check throws only after the other dependencies are resolved.
        bugu delegate = ((bugn) this.accountStoreProvider).a;
        if (delegate != null) {
            // Resolved but not passed on to the listener.
            AccountStore accountStore = (AccountStore) delegate.get();
            CacheHolder cacheHolder = (CacheHolder) this.cacheProvider.get();
            OfflineStore offlineStore = (OfflineStore) this.offlineProvider.get();
            IncognitoController controller = (IncognitoController) this.controllerProvider.get();
            AppSettings settings = (AppSettings) this.settingsProvider.get();
            budf lazyHandler = bugo.a(this.lazyHandlerProvider);
            EventBus eventBus = (EventBus) this.identityProvider.get();
            AbrStateFactory abrStateFactory = (AbrStateFactory) this.signInProvider.get();
            bugu handlerDelegate = ((bugn) this.handlerProvider).a;
            if (handlerDelegate != null) {
                SessionHandler sessionHandler = (SessionHandler) handlerDelegate.get();
                return new IncognitoListener(cacheHolder, offlineStore, controller, settings, lazyHandler, eventBus, abrStateFactory, sessionHandler);
            }
        }
        throw new IllegalStateException();
    }
}
