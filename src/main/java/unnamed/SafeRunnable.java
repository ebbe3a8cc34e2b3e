/*
 * Runs the stream's a_2 task and, if it throws, sets mFinalUserCallbackThrew and logs the
 * exception instead of rethrowing it. Either way it then decrements mInflightDoneCallbackCount and
 * runs its onComplete when the count reaches zero.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class SafeRunnable implements Runnable {
    public final CronetBidirectionalStream task;

    public SafeRunnable(CronetBidirectionalStream task) {
        this.task = task;
    }

    @Override
    public final void run() {
        CronetBidirectionalStream stream = this.task;
        try {
            stream.a_2.run();
        } catch (Exception e) {
            String str = stream.b();
            stream.mFinalUserCallbackThrew = true;
            String tag = CronetUrlRequestContext.LOG_TAG;
            String message = StringConcat.concatWrapped(str, "Exception in ", " method");
            Log.e("cn_".concat(String.valueOf(tag)), message, e);
        } finally {
            // The finally block makes the decrement happen even when the task throws, so
            // onComplete is not held back by a failing callback.
            final CompletionCounter completionCounter = stream.mInflightDoneCallbackCount;
            if (completionCounter.pending.decrementAndGet() == 0) {
                completionCounter.onComplete.run();
            }
        }
    }
}
