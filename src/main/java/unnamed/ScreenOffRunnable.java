/*
 * Turns keep-screen-on off for its view; KeepScreenOnViewGroup posts it when not on the main
 * thread.
 */
package unnamed;

public final class ScreenOffRunnable implements Runnable {
    public final KeepScreenOnViewGroup view;

    public ScreenOffRunnable(KeepScreenOnViewGroup keepScreenOnViewGroup) {
        this.view = keepScreenOnViewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.view.setKeepScreenOn(false);
    }
}
