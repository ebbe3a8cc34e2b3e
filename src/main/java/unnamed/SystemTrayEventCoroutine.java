/*
 * Wraps one call to the handler's handleEvent as a suspend lambda, passing the captured intent,
 * registration callback and timestamp. The label field records whether the call has been made, so
 * a re-entry after a suspension goes straight to completion.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Calls handleEvent once and completes with Unit.INSTANCE. The value returned by handleEvent is
 * discarded.
 */
final class SystemTrayEventCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before handleEvent is called, 1 afterwards.
     */
    int label;
    final SystemTrayIntentHandler handler;
    final Intent intent;
    final RegistrationCallback data;
    final long timestamp;

    public SystemTrayEventCoroutine(SystemTrayIntentHandler systemTrayIntentHandler, Intent intent, RegistrationCallback registrationCallback, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.handler = systemTrayIntentHandler;
        this.intent = intent;
        this.data = registrationCallback;
        this.timestamp = timestamp;
    }

    /**
     * The scope argument is unused; a fresh instance bound to the given continuation does the
     * work, leaving this one unchanged.
     */
    @Override
    public final Object invoke(Object obj, Object obj3) {
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj3;
        return new SystemTrayEventCoroutine(handler, intent, data, timestamp, continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            // On resumption, any value other than a Result.Failure means handleEvent finished. A Result.Failure falls
            // through and its failure is rethrown.
            if (label != 0) {
                if (!(obj instanceof Result.Failure)) {
                    return Unit.INSTANCE;
                }
            } else if (!(obj instanceof Result.Failure)) {
                SystemTrayIntentHandler handler = this.handler;
                Intent obj3 = intent;
                RegistrationCallback obj4 = data;
                long timestamp = this.timestamp;
                // Set before the call so that, if handleEvent suspends, re-entering invokeSuspend
                // takes the label != 0 branch instead of calling it again.
                label = 1;
                // A suspended call passes the marker up to the caller; a direct return completes
                // at once.
                if (handler.handleEvent(obj3, obj4, timestamp, this) == obj2) {
                    return obj2;
                }
                return Unit.INSTANCE;
            }
            // Rethrows the failure carried by a Result.Failure, both on first entry and on resumption.
            throw ((Result.Failure) obj).exception;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Copies all four captured values into a new instance for the given continuation.
     */
    @Override
    public final Continuation create(Object obj, Continuation obj2) {
        return new SystemTrayEventCoroutine(handler, intent, data, timestamp, obj2);
    }

    /**
     * Casts to the unchecked type T so any Throwable, checked or not, leaves unwrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
