/*
 * When run, puts the host player into MINIMIZED mode with the flag true, as both minimize methods
 * do.
 */
package unnamed;

/** Runnable - minimize player */
public final class MinimizeRunnable implements Runnable {
  public final WatchScreenFragment host;

  public MinimizeRunnable(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void run() {
    host.setPlayerState(PlayerMode.MINIMIZED, true);
  }
}
