package unnamed;

/**
 * Forces the fragment into the minimized player state when run.
 */
public final class MinimizeRunnable2 implements Runnable {
    public final WatchFragmentImpl watchFragment;

    public MinimizeRunnable2(WatchFragmentImpl watchFragment) {
        this.watchFragment = watchFragment;
    }

    @Override
    public final void run() {
        this.watchFragment.setPlayerState(PlayerMode.MINIMIZED, true);
    }
}
