package unnamed;

/** Gives tap handlers access to the watch screen. */
public final class GestureDelegate implements GestureSource {

  /**
   * Has no behavior of its own; TouchDelegate2 casts its GestureSource to this class to reach
   * host.
   */
  public final WatchScreenFragment host;

  public GestureDelegate(WatchScreenFragment watchScreenFragment) {
    this.host = watchScreenFragment;
  }

}
