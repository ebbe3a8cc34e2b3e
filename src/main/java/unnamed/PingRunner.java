/*
 * Coroutine body that drives the identity work from the manager's pingTrigger. MappedFlow turns
 * the trigger strings into ActiveParams, and PingLoop turns each one into the params followed by a
 * null one minute later. FlowOps.combine joins that flow with two defaults, and each resulting
 * value goes to IdentityLoader through a LatestActionTransform. The chain is buffered with
 * capacity 0 and collected into Sinks.Null, so results are dropped and only side effects remain.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

final class PingRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final MdxSessionManager manager;

    public PingRunner(MdxSessionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return new PingRunner(manager, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new PingRunner(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
                if (!(result instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(result instanceof Result.Failure)) {
                MdxSessionManager mdxSessionManager = manager;
                // pingTrigger must be a SharedFlow, because MappedFlow casts it when collected.
                MappedFlow mappedFlow = new MappedFlow(mdxSessionManager.pingTrigger);
                PingLoop pingLoop = new PingLoop(null);
                int defaultConcurrency = FlowDefaults.concurrency;
                EmptyContext emptyContext = EmptyContext.INSTANCE;
                Flow combine = FlowOps.combine(new TransformLatestFlow(pingLoop, mappedFlow, emptyContext, -2, 1), FlowOps.DEFAULT_A, FlowOps.DEFAULT_B);
                IdentityLoader identityLoader = new IdentityLoader(mdxSessionManager, null);
                // label is set before collecting, so a resumption after suspension takes the first
                // branch and returns Unit or rethrows.
                this.label = 1;
                LatestActionTransform latestActionTransform = new LatestActionTransform(identityLoader, null);
                // Suspends until the whole chain finishes; a result that did not suspend is turned
                // into Unit.
                Object collectResult = FlowBuffers.buffer(new TransformLatestFlow(latestActionTransform, combine, emptyContext, -2, 1), 0).collect(Sinks.Null, this);
                if (collectResult != coroutineSingletons) {
                    collectResult = Unit.INSTANCE;
                }
                if ((collectResult != coroutineSingletons ? Unit.INSTANCE : collectResult) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            throw ((Result.Failure) result).exception;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
