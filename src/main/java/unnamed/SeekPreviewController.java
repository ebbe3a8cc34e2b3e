package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * The seek preview of the player controls: the overlay it draws in, the controls container, the
 * storyboard it takes frames from, the main and compact time bars, its config and the thumbnail loader.
 */
public final class SeekPreviewController {
    public final View seekOverlay;
    public final ViewGroup container;
    public final StoryboardProvider storyboardProvider;
    public final View timeBar;
    public final View compactTimeBar;
    public final SeekPreviewConfig config;
    public final Object thumbnailLoader;

    public SeekPreviewController(View seekOverlay, ViewGroup container, StoryboardProvider storyboardProvider, View timeBar,
            View compactTimeBar, SeekPreviewConfig config, Object thumbnailLoader) {
        this.seekOverlay = seekOverlay;
        this.container = container;
        this.storyboardProvider = storyboardProvider;
        this.timeBar = timeBar;
        this.compactTimeBar = compactTimeBar;
        this.config = config;
        this.thumbnailLoader = thumbnailLoader;
    }
}
