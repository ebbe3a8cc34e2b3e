/*
 * When run, stores the captured sign-in request into the target controller and overwrites any
 * previous request.
 */
package unnamed;

public final class SetFieldRunnable implements Runnable {
    public final SignInController target;
    public final SignInRequest value;

    public SetFieldRunnable(SignInController target, SignInRequest value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        target.signInRequest = value;
    }
}
