/*
 * Builds an IncognitoListener from nine injected providers. Two of them are DelegatingProvider
 * wrappers whose delegates must be set, and either one being null throws IllegalStateException.
 * Dependencies are resolved in a fixed order. The session handler is fetched once directly and
 * once through a Lazy built from a separate provider, and the listener receives both.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IncognitoController;
import dagger.Lazy;

public final class IncognitoListenerProvider implements Provider2 {
    private final InjectProvider accountStoreProvider;
    private final InjectProvider cacheProvider;
    private final InjectProvider settingsProvider;
    private final InjectProvider controllerProvider;
    private final InjectProvider offlineProvider;
    private final InjectProvider lazyHandlerProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider signInProvider;
    private final InjectProvider identityProvider;

    /**
     * Constructor order differs from field order: provider3 is the offline store, provider4 the
     * controller, provider5 settings, provider6 the lazy handler, provider7 the event bus,
     * provider8 the ABR factory and provider9 the session handler.
     */
    public IncognitoListenerProvider(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5, InjectProvider provider6, InjectProvider provider7, InjectProvider provider8, InjectProvider provider9) {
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
        // Checked first, so an unbound account store throws before any other dependency is
        // created.
        InjectProvider delegate = ((DelegatingProvider) this.accountStoreProvider).delegate;
        if (delegate != null) {
            // Resolved but not passed on to the listener.
            AccountStore accountStore = (AccountStore) delegate.get();
            CacheHolder cacheHolder = (CacheHolder) this.cacheProvider.get();
            OfflineStore offlineStore = (OfflineStore) this.offlineProvider.get();
            IncognitoController controller = (IncognitoController) this.controllerProvider.get();
            AppSettings settings = (AppSettings) this.settingsProvider.get();
            // Wrapped as a Lazy, so this dependency is not created until a sign-in or sign-out
            // event needs it.
            Lazy lazyHandler = ScopedProvider.lazy(this.lazyHandlerProvider);
            EventBus eventBus = (EventBus) this.identityProvider.get();
            AbrStateFactory abrStateFactory = (AbrStateFactory) this.signInProvider.get();
            // The session handler delegate is checked last, after all other dependencies have been
            // resolved.
            InjectProvider handlerDelegate = ((DelegatingProvider) this.handlerProvider).delegate;
            if (handlerDelegate != null) {
                SessionHandler sessionHandler = (SessionHandler) handlerDelegate.get();
                return new IncognitoListener(cacheHolder, offlineStore, controller, settings, lazyHandler, eventBus, abrStateFactory, sessionHandler);
            }
        }
        throw new IllegalStateException();
    }
}
