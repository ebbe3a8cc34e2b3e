package unnamed;

import android.util.Log;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Sign-in controller state. Written from its callers as the pending request that SetFieldRunnable
 * stores and ClearFieldRunnable2 clears, and the callbacks that SignInCallbackNotifier notifies
 * and then clears.
 */
public final class SignInController {
    public SignInRequest signInRequest;
    public CopyOnWriteArraySet callbacks;

    /** Logs a failure of a sign-in task (SignInErrorConsumer), with the throwable as the cause. */
    static void logError(Throwable th) {
        Log.w("SignInController", "Sign-in task failed", th);
    }
}
