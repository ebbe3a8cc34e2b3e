/*
 * Runnable posted by DismissAnimationListener that hides the owning tooltip through
 * setShown(false).
 */
package unnamed;

public final class HideRunnable implements Runnable {
    public final DismissAnimationListener owner;

    public HideRunnable(DismissAnimationListener dismissAnimationListener) {
        this.owner = dismissAnimationListener;
    }

    @Override
    public final void run() {
        DismissAnimationListener dismissAnimationListener = this.owner;
        dismissAnimationListener.sheet.setShown(false);
    }
}
