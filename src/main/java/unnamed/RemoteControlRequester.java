package unnamed;

import dagger.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Starts remote-control sessions (made by RemoteControlRequesterFactory; StartSessionLambda asks it
 * to start a session for a request). It holds the session manager, the coroutine scope, the clock
 * and the lazily made context and layout its factory hands it.
 */
public final class RemoteControlRequester {
    private final SessionManager sessionManager;
    private final CoroutineScope coroutineScope;
    private final TimeSource clock;
    private final Lazy contextLazy;
    private final Lazy layoutLazy;

    public RemoteControlRequester(SessionManager sessionManager, CoroutineScope coroutineScope, TimeSource clock, Lazy contextLazy, Lazy layoutLazy) {
        this.sessionManager = sessionManager;
        this.coroutineScope = coroutineScope;
        this.clock = clock;
        this.contextLazy = contextLazy;
        this.layoutLazy = layoutLazy;
    }

    /**
     * Starts the session for the request with the given action type and options. It does not
     * suspend: the session manager is started at once and Unit is the result.
     */
    public final Object startSession(ControlRequest request, int actionType, RemoteControlRequestOptions options, Continuation continuation) {
        this.sessionManager.start();
        return Unit.INSTANCE;
    }
}
