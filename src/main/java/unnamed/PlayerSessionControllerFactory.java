/*
 * Provider that builds a new PlayerSessionController on each get call from nine injected
 * providers. The executorProvider and sessionStoreProvider must be DelegatingProviders with their
 * delegates set; if either is unset, the call ends in IllegalStateException. The names don't match
 * what the providers yield: configProvider supplies the TimeSource, clockProvider the
 * RequestDelegateHolder and tokenProvider the client name string.
 */
package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class PlayerSessionControllerFactory implements Provider2 {
    private final InjectProvider configProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider handlerProvider;
    private final InjectProvider randomProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider tokenProvider;
    private final InjectProvider trackSelectorProvider;
    private final InjectProvider settingsStoreProvider;
    private final InjectProvider sessionStoreProvider;

    public PlayerSessionControllerFactory(InjectProvider configProvider, InjectProvider executorProvider, InjectProvider handlerProvider, InjectProvider randomProvider, InjectProvider clockProvider, InjectProvider tokenProvider, InjectProvider trackSelectorProvider, InjectProvider settingsStoreProvider, InjectProvider sessionStoreProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.handlerProvider = handlerProvider;
        this.randomProvider = randomProvider;
        this.clockProvider = clockProvider;
        this.tokenProvider = tokenProvider;
        this.trackSelectorProvider = trackSelectorProvider;
        this.settingsStoreProvider = settingsStoreProvider;
        this.sessionStoreProvider = sessionStoreProvider;
    }

    @Override
    public final Object get() {
        // The clock is fetched before the executor delegate is checked, so its provider runs even
        // when the call then fails.
        TimeSource clock = (TimeSource) this.configProvider.get();
        InjectProvider executorDelegate = ((DelegatingProvider) this.executorProvider).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            Handler handler = (Handler) this.handlerProvider.get();
            SecureRandom random = (SecureRandom) this.randomProvider.get();
            RequestDelegateHolder requestDelegate = (RequestDelegateHolder) this.clockProvider.get();
            String clientName = (String) this.tokenProvider.get();
            StreamingController trackSelector = (StreamingController) this.trackSelectorProvider.get();
            AppComponents settingsStore = (AppComponents) this.settingsStoreProvider.get();
            InjectProvider sessionStoreDelegate = ((DelegatingProvider) this.sessionStoreProvider).delegate;
            // The controller is built only if the session store delegate is also set, and its
            // constructor can still throw on a null or empty client name.
            if (sessionStoreDelegate != null) {
                SessionStore sessionStore = (SessionStore) sessionStoreDelegate.get();
                // Arguments must follow the constructor's order, and the clock, request delegate
                // and client name come from the differently named providers fetched above.
                return new PlayerSessionController(clock, executor, handler, random, requestDelegate, clientName, trackSelector, settingsStore);
            }
        }
        // Reached when either delegate is null; by then every provider fetched before that check
        // has already run.
        throw new IllegalStateException();
    }
}
