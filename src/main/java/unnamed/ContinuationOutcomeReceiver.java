package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Bridges an OutcomeReceiver to a continuation; the boolean flag lets only the first outcome
 * complete it, and later ones are dropped.
 */
public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    private final Continuation2 continuation;

    public ContinuationOutcomeReceiver(Continuation2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable error) {
        // A null error throws NullPointerException before the flag is set.
        error.getClass();
        if (compareAndSet(false, true)) {
            Continuation2 continuation = this.continuation;
            // Errors are wrapped in Failure2 so the continuation resumes with a failure rather
            // than a value.
            Object out = CoroutineIntrinsics.wrapResult(new Failure2(error), (CoroutineContext2) continuation);
            Continuation3 continuationImpl = (Continuation3) continuation;
            continuationImpl.completeWith(out, continuationImpl.state, null);
        }
    }

    public final void onResult(Object instance) {
        if (compareAndSet(false, true)) {
            Continuation2 continuation = this.continuation;
            Object out = CoroutineIntrinsics.wrapResult(instance, (CoroutineContext2) continuation);
            Continuation3 continuationImpl = (Continuation3) continuation;
            continuationImpl.completeWith(out, continuationImpl.state, null);
        }
    }

    @Override
    public final String toString() {
        // Shows whether an outcome has already been received.
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
