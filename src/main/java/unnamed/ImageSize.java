package unnamed;

/**
 * Snapshot of the player's presentation that the modality publishes on its display stream: the
 * full display mode, the narrower fullscreen/minimized/default mode, the viewport size, whether
 * the video surface is ready, whether controls show, and the video title.
 */
public final class ImageSize {
    public final DisplayMode value;
    public final DisplayMode displayMode;
    /** The full display mode again (the same as value), under the name the fullscreen handler reads. */
    public final DisplayMode outputMode;
    public final int width;
    public final int height;
    public final boolean surfaceReady;
    public final boolean showingControls;
    public final String videoTitle;

    public ImageSize(DisplayMode value, DisplayMode displayMode, int width, int height, boolean surfaceReady, boolean showingControls, String videoTitle) {
        this.value = value;
        this.outputMode = value;
        this.displayMode = displayMode;
        this.width = width;
        this.height = height;
        this.surfaceReady = surfaceReady;
        this.showingControls = showingControls;
        this.videoTitle = videoTitle;
    }
}
