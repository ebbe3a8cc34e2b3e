/*
 * Bridges an Android OutcomeReceiver to a Kotlin continuation, resuming it with the result or with
 * a failure. The inherited boolean records whether an outcome has arrived. compareAndSet lets only
 * the first call to onResult or onError resume the continuation, and later calls are ignored.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.Continuation;
import kotlin.Result;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    private final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // A null error throws NullPointerException here, before the flag is touched.
        error.getClass();
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            // Errors are wrapped in Result.Failure so the continuation resumes with a failure rather
            // than a value.
            continuation.resumeWith(new Result.Failure(error));
        }
    }

    public final void onResult(Object instance) {
        if (compareAndSet(false, true)) {
            Continuation continuation = this.continuation;
            continuation.resumeWith(instance);
        }
    }

    @Override
    public final String toString() {
        // The flag reads true once any outcome has been delivered.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
