/*
 * Clears the overlay's activeState when run; AutonavPlugin wraps it in the disposable it returns,
 * so disposal restores the normal close-click path.
 */
package unnamed;

public final class StateClearRunnable implements Runnable {
    public final AutonavOverlayView view;

    public StateClearRunnable(AutonavOverlayView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.activeState = null;
    }
}
