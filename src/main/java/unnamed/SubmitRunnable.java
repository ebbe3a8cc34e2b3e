/*
 * Runnable that runs AnimationTask.startAnimation on whichever thread or queue executes it; it
 * holds only its owner.
 */
package unnamed;

/**
 * Start the animation via
 * {@link AnimationTask#startAnimation()}.
 */
public final class SubmitRunnable implements Runnable {

    public final AnimationTask owner;

    public SubmitRunnable(AnimationTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.startAnimation();
    }
}
