/*
 * Transform run for each incoming ActiveParams: it emits those params downstream, waits one
 * minute, then emits null. The steps form a resumable state machine in which label records the
 * next step: 0 emits the params, 1 starts the delay, 2 emits null and 3 is done. invoke stores the
 * collector and the params in fields so they survive each suspension.
 */
package unnamed;

import j$.time.Duration;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowCollector;

final class PingLoop extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    int label;
    Object value;
    /**
     * Saved downstream collector. It is kept across the first emit and the delay, and cleared just
     * before the final emit.
     */
    private Object collector;

    public PingLoop(Continuation completion) {
        super(3, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        FlowCollector flowCollector = (FlowCollector) p1;
        ActiveParams activeParams = (ActiveParams) p2;
        Continuation continuation = (Continuation) p3;
        PingLoop pingLoop = new PingLoop(continuation);
        pingLoop.collector = flowCollector;
        pingLoop.value = activeParams;
        return pingLoop.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = label;
            FlowCollector flowCollector;
            // Leaving this block with break skips the first emit and the delay and goes straight
            // to the final null emit, which is the path for label 2.
            afterDelay: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (result instanceof Result.Failure) {
                                throw ((Result.Failure) result).exception;
                            }
                            return Unit.INSTANCE;
                        }
                        flowCollector = (FlowCollector) collector;
                        if (result instanceof Result.Failure) {
                            throw ((Result.Failure) result).exception;
                        }
                        break afterDelay;
                    }
                    flowCollector = (FlowCollector) collector;
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                } else {
                    if (result instanceof Result.Failure) {
                        throw ((Result.Failure) result).exception;
                    }
                    flowCollector = (FlowCollector) collector;
                    Object activeParams = value;
                    label = 1;
                    if (flowCollector.emit(activeParams, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // The one-minute wait is converted to 60000 milliseconds because delay takes a
                // long in ms.
                Duration ofMinutes = Duration.ofMinutes(1);
                ofMinutes.getClass();
                long toMillis = ofMinutes.toMillis();
                this.collector = flowCollector;
                label = 2;
                if (DelayKt.delay(toMillis, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // The local flowCollector still holds the collector, so clearing the field here does
            // not affect the emit below.
            this.collector = null;
            this.label = 3;
            // Emits null after the wait. With label 3, a later resumption only returns Unit or
            // rethrows.
            if (flowCollector.emit(null, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
