/*
 * Runnable that dismisses its fragment through dismissSafely. SetDismissCallbackAction stores it
 * as the content view's dismiss callback.
 */
package unnamed;

public final class DismissRunnable
        implements Runnable {
    public final ExpressSignInDialogFragment fragment;

    @Override
    public final void run() {
        fragment.dismissSafely();
    }

    public DismissRunnable(ExpressSignInDialogFragment _fragment) {
        super();
        fragment = _fragment;
    }
}
