package unnamed;

/**
 * Published when the player's view mode changes (for example on entering or leaving
 * picture-in-picture): the display mode, the fullscreen/minimized/default mode, the size and the
 * view's state at that moment.
 */
public final class PlayerViewModeEvent {
  public final DisplayMode displayMode;
  public final DisplayMode layoutMode;
  public final int width;
  public final int height;
  public final boolean surfaceReady;
  public final boolean showingControls;
  public final String videoTitle;

  public PlayerViewModeEvent(DisplayMode displayMode, DisplayMode layoutMode, int width, int height, boolean surfaceReady, boolean showingControls, String videoTitle) {
    this.displayMode = displayMode;
    this.layoutMode = layoutMode;
    this.width = width;
    this.height = height;
    this.surfaceReady = surfaceReady;
    this.showingControls = showingControls;
    this.videoTitle = videoTitle;
  }
}
