/*
 * Holds the collaborators shared by one URL-resolve flow: identity provider, event bus, flag
 * values and executors. It builds its own ResolveUrlService from the request factory, clock source
 * and player config source, and passes the dispatcher and clock source to BaseRegistrationHandler.
 * AccountEventDispatcher reads requestQueue here to post its close and error events.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.concurrent.Executor;
import dagger.Lazy;

public final class ResolveUrlRequestScope extends BaseRegistrationHandler {
    public final IdentityProvider identityProvider;
    public final ResolveUrlService resolveUrlHandler;
    public final EventBus requestQueue;
    public final FlagValues sessionClock;
    public final Lazy backgroundExecutor;
    public final Executor executor;

    public ResolveUrlRequestScope(ApiaryProtoRequestFactory requestFactory, ProtoFetcher dispatcher, IdentityProvider identityProvider, StreamChannel clockSource, EventBus eventBus, PlayerConfigSource
            playerConfigSource, FlagValues sessionClock, Lazy backgroundExecutor, Executor executor) {
        super(dispatcher, clockSource);
        this.identityProvider = identityProvider;
        this.resolveUrlHandler = new ResolveUrlService(requestFactory, clockSource, playerConfigSource);
        this.requestQueue = eventBus;
        this.sessionClock = sessionClock;
        this.backgroundExecutor = backgroundExecutor;
        this.executor = executor;
    }
}
