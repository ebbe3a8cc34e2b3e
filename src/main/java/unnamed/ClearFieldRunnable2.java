/*
 * When run, clears the target controller's sign-in request by setting it to null.
 */
package unnamed;

public final class ClearFieldRunnable2 implements Runnable {
    public final SignInController target;

    public ClearFieldRunnable2(SignInController target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.signInRequest = null;
    }
}
