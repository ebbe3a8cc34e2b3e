package unnamed;

/**
 * The ad playback state that AdSlotEvents.getSession returns: the ad's duration and position in
 * ms and whether it plays fullscreen or in the background.
 */
public class StateInfo {
  public final int durationMs;
  public final int positionMs;
  public final boolean fullscreen;
  public final boolean background;

  public StateInfo(int durationMs, int positionMs, boolean fullscreen, boolean background) {
    this.durationMs = durationMs;
    this.positionMs = positionMs;
    this.fullscreen = fullscreen;
    this.background = background;
  }
}
