/*
 * One-shot coroutine that refreshes the active devices for the current session. If a session
 * exists in connection state 0 or 1, it fetches with a null continuation, hands the response and
 * session to notifyIfChanged, and then passes the response to handleDiscoveryResponse. label marks
 * the resume points: 1 after the fetch, 2 after notifyIfChanged and 3 after
 * handleDiscoveryResponse. savedState carries the single local the next step needs, first the
 * session and then the response.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

final class RefreshActiveDevicesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final ActiveDeviceDiscovery discovery;
    Object savedState;
    int label;

    public RefreshActiveDevicesLambda(ActiveDeviceDiscovery activeDeviceDiscovery, Continuation continuation) {
        super(2, continuation);
        this.discovery = activeDeviceDiscovery;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshActiveDevicesLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            GetActiveDevicesResponse response;
            notified: {
                MdxSession currentSession;
                if (label != 0) {
                    if (label != 1) {
                        // Any label past 2 means only the final call was left, so a resume just
                        // checks the result and finishes with Unit.
                        if (label != 2) {
                            if (obj instanceof Result.Failure) {
                                throw ((Result.Failure) obj).exception;
                            }
                            return Unit.INSTANCE;
                        }
                        // Resume after notifyIfChanged: the response kept in savedState is what
                        // handleDiscoveryResponse receives next.
                        response = (GetActiveDevicesResponse) this.savedState;
                        if (obj instanceof Result.Failure) {
                            throw ((Result.Failure) obj).exception;
                        }
                        break notified;
                    }
                    // Resume after the fetch: the session comes back from savedState, and obj
                    // holds the GADResponse.
                    currentSession = (MdxSession) this.savedState;
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                } else {
                    if (obj instanceof Result.Failure) {
                        throw ((Result.Failure) obj).exception;
                    }
                    ActiveDeviceDiscovery owner = this.discovery;
                    currentSession = ((MdxSessionManager) owner.lazyFlags.a()).getCurrentSession();
                    // No session, or any state other than 0 or 1, ends the refresh without
                    // fetching.
                    if (currentSession == null || currentSession.getConnectionState() != 1 && currentSession.getConnectionState() != 0) {
                        return Unit.INSTANCE;
                    }
                    // The session is saved before the fetch because the code that runs after a
                    // resume at label 1 still needs it for notifyIfChanged.
                    this.savedState = currentSession;
                    this.label = 1;
                    obj = owner.lookupSessionId(null, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Only the response's device data is passed on; its continuation is not read here.
                response = ((GADResponse) obj).activeDevicesResponse;
                this.savedState = response;
                this.label = 2;
                if (this.discovery.notifyIfChanged(response, currentSession, this) == suspended) {
                    return suspended;
                }
            }
            // savedState is cleared before the last call because nothing after it needs the
            // response.
            this.savedState = null;
            this.label = 3;
            if (this.discovery.handleDiscoveryResponse(response, this) == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshActiveDevicesLambda(this.discovery, continuation);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
