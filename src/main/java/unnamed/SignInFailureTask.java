/*
 * Hands one sign-in failure to every callback queued on the given SignInManager.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.SignInCallback;

import java.util.Iterator;

public final class SignInFailureTask implements Runnable {

    public final SignInManager signInManager;
    public final Exception failure;

    public SignInFailureTask(SignInManager signInManager, Exception exc) {
        this.signInManager = signInManager;
        this.failure = exc;
    }

    @Override
    public final void run() {
        // Every callback gets the same exception; clearing afterwards empties the shared list, so
        // running this task again would notify nobody.
        Iterator it = this.signInManager.callbacks.iterator();
        while (it.hasNext()) {
            Exception exc = this.failure;
            ((SignInCallback) it.next()).onSignInFailure(exc);
        }
        this.signInManager.callbacks.clear();
    }
}
