package unnamed;

import android.view.ViewGroup;

public final class DeferredLayoutRunnable implements Runnable {
    public final SharedElementTransitionImpl transition;
    public final ViewGroup root;

    public DeferredLayoutRunnable(SharedElementTransitionImpl transition, ViewGroup root) {
        this.transition = transition;
        this.root = root;
    }

    /**
     * Calls applyOperationStates for the held transition and root whenever this runnable is run.
     */
    @Override
    public final void run() {
        SharedElementTransitionImpl.applyOperationStates(this.transition, this.root);
    }
}
