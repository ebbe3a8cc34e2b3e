package unnamed;

import android.os.Handler;

import java.security.SecureRandom;
import java.util.concurrent.Executor;

public final class PlayerSessionControllerFactory implements DependencyFactory {
    private final DependencyProvider configProvider;
    private final DependencyProvider executorProvider;
    private final DependencyProvider handlerProvider;
    private final DependencyProvider randomProvider;
    private final DependencyProvider clockProvider;
    private final DependencyProvider tokenProvider;
    private final DependencyProvider trackSelectorProvider;
    private final DependencyProvider settingsStoreProvider;
    private final DependencyProvider sessionStoreProvider;

    public PlayerSessionControllerFactory(DependencyProvider configProvider, DependencyProvider executorProvider, DependencyProvider handlerProvider, DependencyProvider randomProvider, DependencyProvider clockProvider, DependencyProvider tokenProvider, DependencyProvider trackSelectorProvider, DependencyProvider settingsStoreProvider, DependencyProvider sessionStoreProvider) {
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
        // configProvider supplies the TimeSource, clockProvider the RequestDelegateHolder, and
        // tokenProvider the client name. Keep this pairing when changing the arguments.
        TimeSource clock = (TimeSource) this.configProvider.get();
        // The executor and session-store delegates must both be bound; if either is unbound, the
        // call ends in IllegalStateException.
        DependencyProvider executorDelegate = ((DelegateProvider) this.executorProvider).delegate;
        if (executorDelegate != null) {
            Executor executor = (Executor) executorDelegate.get();
            Handler handler = (Handler) this.handlerProvider.get();
            SecureRandom random = (SecureRandom) this.randomProvider.get();
            RequestDelegateHolder requestDelegate = (RequestDelegateHolder) this.clockProvider.get();
            String clientName = (String) this.tokenProvider.get();
            StreamingController trackSelector = (StreamingController) this.trackSelectorProvider.get();
            AppComponents settingsStore = (AppComponents) this.settingsStoreProvider.get();
            // The session store is resolved here, so an unbound session-store delegate fails
            // construction even though the controller never receives the store.
            DependencyProvider sessionStoreDelegate = ((DelegateProvider) this.sessionStoreProvider).delegate;
            if (sessionStoreDelegate != null) {
                SessionStore sessionStore = (SessionStore) sessionStoreDelegate.get();
                // Each call builds a new controller. A null or empty client name throws
                // IllegalArgumentException from the constructor.
                return new PlayerSessionController(clock, executor, handler, random, requestDelegate, clientName, trackSelector, settingsStore);
            }
        }
        throw new IllegalStateException();
    }
}
