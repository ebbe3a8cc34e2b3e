package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobCancellationException;
import kotlinx.coroutines.JobSupport;

public final class FutureCancellingListener implements Cancellable {
    public final Job future;

    public FutureCancellingListener(Job future) {
        this.future = future;
    }

    /**
     * Cancels the job with a JobCancellationException whose message is its simple class name plus " was cancelled".
     */
    @Override
    public final void cancel() {
        Job future = this.future;
        Class type = future.getClass();
        JobCancellationException exception = new JobCancellationException(String.valueOf(type.getSimpleName()).concat(" was cancelled"), null, future);
        ((JobSupport) future).cancel(exception);
    }
}
