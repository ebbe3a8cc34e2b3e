package unnamed;

/** PipModeListener - set isRestoring flag on PiP state change */
public final class MinimizedFlagSetter implements PipModeListener {
  public final WatchScreenFragment host;

  public MinimizedFlagSetter(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

  @Override
  public final void onPipModeChanged(boolean isInPipMode) {
    // Mirrors PiP state: set when entering and cleared when leaving.
    host.isRestoring = isInPipMode;
  }
}
