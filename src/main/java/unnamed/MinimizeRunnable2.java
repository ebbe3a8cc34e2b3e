/*
 * Runnable that forces the watch screen's player into the MINIMIZED state when run.
 */
package unnamed;

public final class MinimizeRunnable2 implements Runnable {
    public final WatchScreenFragment2 watchFragment;

    public MinimizeRunnable2(WatchScreenFragment2 watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void run() {
        this.watchFragment.setPlayerState(PlayerMode.MINIMIZED, true);
    }
}
