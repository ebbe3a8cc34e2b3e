/*
 * Starts the transition held by the fragment's stack controller, if any, and then clears
 * controllerHolder, so one holder passed to setStackListener leads to at most one start.
 */
package unnamed;

final class ClearPendingRunnable2 implements Runnable {
    final BrowseFragment3 fragment;

    public ClearPendingRunnable2(BrowseFragment3 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BrowseFragment3 fragment2 = fragment;
        ControllerHolder7 controllerHolder = fragment2.controllerHolder;
        if (controllerHolder != null) {
            ContainerViewTransition transition = controllerHolder.controller.transition;
            if (transition != null) transition.start();
            fragment2.controllerHolder = null;
        }

    }
}
