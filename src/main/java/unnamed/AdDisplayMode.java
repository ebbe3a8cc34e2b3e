package unnamed;

/**
 * The player's display mode as the ad state updaters take it; the modes are DisplayMode's (the
 * updaters are handed PlaybackModalityStateSource.getDisplayMode()), which implements this.
 */
public interface AdDisplayMode {
    /** The fullscreen mode, the only one the updaters test for. */
    DisplayMode FULLSCREEN = DisplayMode.FULLSCREEN;
}
