/*
 * Coroutine body that runs the manager's polling for as long as its event stream lasts. It wraps
 * PollingLoop in a LatestActionTransform and applies it through a TransformLatestFlow over the
 * manager's eventsChannel. The chain is buffered with capacity 0 and collected into Sinks.Null, so
 * all the work happens inside PollingLoop and no result is kept. invoke and create each build a
 * fresh instance bound to the same manager, and the scope argument is ignored.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

final class ConnectionLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final MdxSessionManager manager;

    public ConnectionLoop(MdxSessionManager manager, Continuation completion) {
        super(2, completion);
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return new ConnectionLoop(manager, (Continuation) obj2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ConnectionLoop(manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // A nonzero label means the collection resumed and then ended. A failure is rethrown,
            // and a normal end falls through to the IllegalStateException below.
            if (this.label != 0) {
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
            } else {
                if (result instanceof Result.Failure) {
                    throw ((Result.Failure) result).exception;
                }
                MdxSessionManager mdxSessionManager = this.manager;
                PollingLoop pollingLoop = new PollingLoop(mdxSessionManager, null);
                // label is set before collecting, so that a resumption takes the branch above.
                this.label = 1;
                int defaultConcurrency = FlowDefaults.concurrency;
                LatestActionTransform latestActionTransform = new LatestActionTransform(pollingLoop, null);
                MutableEventFlow flow = mdxSessionManager.eventsChannel;
                // Collection is expected to suspend and never return normally. A suspension marker
                // is passed up to the caller; any other result ends in the exception below.
                Object collectResult = FlowBuffers.buffer(new TransformLatestFlow(latestActionTransform, flow, EmptyContext.INSTANCE, -2, 1), 0).collect(Sinks.Null, this);
                if (collectResult != coroutineSingletons) {
                    collectResult = Unit.INSTANCE;
                }
                if ((collectResult != coroutineSingletons ? Unit.INSTANCE : collectResult) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            throw new IllegalStateException("SharedFlow never completes, this call should never return.");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
