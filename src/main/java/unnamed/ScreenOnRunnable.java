/*
 * Turns keep-screen-on on for its view; KeepScreenOnViewGroup posts it when not on the main
 * thread.
 */
package unnamed;

public final class ScreenOnRunnable implements Runnable {
    public final KeepScreenOnViewGroup view;

    public ScreenOnRunnable(KeepScreenOnViewGroup keepScreenOnViewGroup) {
        this.view = keepScreenOnViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setKeepScreenOn(true);
    }
}
