/*
 * Runnable that consumes the fragment's pending controller holder. It starts that controller's
 * transition when there is one, then clears the holder so a later run does nothing.
 */
package unnamed;

public final class ClearPendingRunnable implements Runnable {

    public final InjectableFragmentBase3 fragment;

    public ClearPendingRunnable(InjectableFragmentBase3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        InjectableFragmentBase3 fragment = this.fragment;
        ControllerHolder7 pendingRunnable = fragment.controllerHolder;
        if (pendingRunnable != null) {
            ContainerViewTransition transition2 = pendingRunnable.controller.transition;
            if (transition2 != null) {
                transition2.start();
            }

            // Cleared even when there was no transition, so each holder is acted on at most once.
            fragment.controllerHolder = null;
        }
    }
}
