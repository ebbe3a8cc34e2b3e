/*
 * Reacts to incognito transitions and identity events by resetting session, cache and offline
 * state. Exiting incognito and removing an identity both first resolve a ClientConfig, using the
 * stored config or blocking on its source for the first value. Each then follows media and buffer
 * settings, with defaults for missing levels, and a boolean there decides whether any cleanup
 * runs. Sign-in and sign-out both resolve the Lazy account dependency and release it. The handlers
 * marked @Subscribe are meant to be registered on an event bus.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityRemovedEvent;
import com.google.android.libraries.youtube.net.identity.IncognitoController;
import com.google.android.libraries.youtube.net.identity.IncognitoFlowListener;
import com.google.android.libraries.youtube.net.identity.SignInEvent;
import com.google.android.libraries.youtube.net.identity.SignOutEvent;
import dagger.Lazy;

public final class IncognitoListener implements IncognitoFlowListener {
    private final CacheHolder cacheHolder;
    public final IncognitoController incognitoController;
    /**
     * Resolved only when a sign-in or sign-out event arrives.
     */
    private final Lazy accountProvider;
    public final EventBus identityStore;
    private final SessionHandler sessionHandler;
    public final AbrStateFactory signInManager;
    private final OfflineStore offlineStore;
    private final AppSettings settingsHolder;

    public IncognitoListener(CacheHolder cacheHolder, OfflineStore offlineStore, IncognitoController incognitoController2, AppSettings settings, Lazy lazyAccount, EventBus eventBus, AbrStateFactory abrStateFactory, SessionHandler sessionHandler) {
        this.sessionHandler = sessionHandler;
        this.cacheHolder = cacheHolder;
        this.offlineStore = offlineStore;
        this.incognitoController = incognitoController2;
        this.settingsHolder = settings;
        this.accountProvider = lazyAccount;
        this.identityStore = eventBus;
        this.signInManager = abrStateFactory;
    }

    @Override // com.google.android.libraries.youtube.net.identity.IncognitoFlowListener
    public final void onEnterIncognito() {
        this.sessionHandler.clear();
    }

    @Override // com.google.android.libraries.youtube.net.identity.IncognitoFlowListener
    public final void onExitIncognito() {
        LoadingConfigSource configStore = this.settingsHolder.configStore;
        ClientConfig clientConfig;
        // With no stored config, the config source is subscribed to and the calling thread blocks
        // until it emits, so this handler must not run where blocking is forbidden.
        if (configStore.config == null) {
            bvkf configFuture = configStore.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                bvlt hook = ErrorReporter6.t;
                configFuture.e(observer);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object e = observer.blockingGet();
            // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
            clientConfig = (ClientConfig) (e != null ? e : defaultConfig);
        } else {
            clientConfig = configStore.config;
        }
        MediaConfig mediaConfig = clientConfig.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.defaultInstance;
        }
        BufferConfig3 bufferConfig3 = mediaConfig.bufferConfig;
        if (bufferConfig3 == null) {
            bufferConfig3 = BufferConfig3.defaultInstance;
        }
        // Cleanup runs only when the flag is set, in this order: the session handler is released,
        // then the cache is evicted, then the offline store is cleared.
        if (bufferConfig3.clearCachesOnIncognitoExit) {
            this.sessionHandler.release();
            this.cacheHolder.cache.evictAll();
            this.offlineStore.store.clear();
        }
    }

    @Override // com.google.android.libraries.youtube.net.identity.IncognitoFlowListener
    public final void onIncognitoAutoTerminated() {
    }

    @Subscribe
    public void onIdentityRemovedFromDevice(IdentityRemovedEvent identityRemovedEvent) {
        // Uses the same blocking config resolution as onExitIncognito but acts on a different
        // flag.
        LoadingConfigSource configStore = this.settingsHolder.configStore;
        ClientConfig clientConfig;
        if (configStore.config == null) {
            bvkf configFuture = configStore.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
                bvlt hook = ErrorReporter6.t;
                configFuture.e(observer);
            } catch (NullPointerException e2) {
                throw e2;
            } catch (Throwable th) {
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
            Object e = observer.blockingGet();
            clientConfig = (ClientConfig) (e != null ? e : defaultConfig);
        } else {
            clientConfig = configStore.config;
        }
        MediaConfig mediaConfig = clientConfig.mediaConfig;
        if (mediaConfig == null) {
            mediaConfig = MediaConfig.defaultInstance;
        }
        BufferConfig3 bufferConfig3 = mediaConfig.bufferConfig;
        if (bufferConfig3 == null) {
            bufferConfig3 = BufferConfig3.defaultInstance;
        }
        // Only flushes the session handler, and only when flushOnIdentityRemoved is true.
        if (bufferConfig3.flushOnIdentityRemoved) {
            this.sessionHandler.flush();
        }
    }

    /**
     * Sign-in and sign-out are handled the same way. The first of them resolves the Lazy, and the
     * resulting PoTokenProvider is released.
     */
    @Subscribe
    public void onUserSignIn(SignInEvent signInEvent) {
        ((PoTokenProvider) this.accountProvider.get()).release();
    }

    @Subscribe
    public void onUserSignOut(SignOutEvent signOutEvent) {
        ((PoTokenProvider) this.accountProvider.get()).release();
    }
}
