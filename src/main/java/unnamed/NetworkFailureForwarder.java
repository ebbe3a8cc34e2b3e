package unnamed;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
/**
 * Catch handler for the network stream built in NetFetchSupplier. It receives the collector, the
 * throwable and a continuation, reports the throwable to the owner's logger with a fixed message,
 * and returns Unit instead of rethrowing.
 */
final class NetworkFailureForwarder extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on a fresh copy, so each failure has its own instance.
     */
    Object failure;
    final NetFetchFactory2 owner;

    public NetworkFailureForwarder(NetFetchFactory2 owner, Continuation continuation) {
        super(3, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A Result.Failure resume rethrows its exception unchecked; any other resume logs the
        // stored failure.
        if (!(obj instanceof Result.Failure)) {
            Object failure = this.failure;
            Throwable cause = (Throwable) failure;
            NetFetchFactory2 owner = this.owner;
            PlayerErrors.reportClientError(owner.logger, cause, "Envoy NetFetch connectivity forwarding failed");
            return Unit.INSTANCE;
        }
        throw sneakyThrow(((Result.Failure) obj).exception);
    }

    /**
     * Logs right away in invoke. invokeSuspend repeats the same logging when resumed with a non-failed
     * result.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector scope = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance is created per call so the failure field is never shared between calls.
        NetworkFailureForwarder forwarder = new NetworkFailureForwarder(this.owner, continuation);
        forwarder.failure = th;
        Unit result = Unit.INSTANCE;
        Object failure = forwarder.failure;
        Throwable cause = (Throwable) failure;
        NetFetchFactory2 owner = forwarder.owner;
        PlayerErrors.reportClientError(owner.logger, cause, "Envoy NetFetch connectivity forwarding failed");
        return result;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
