package unnamed;

/**
 * getStream returns the holder that wraps the WatchNextLensPresenter.
 */
public interface HighlightsComponent {
    ConfirmDialog getClock();

    LensInfo getEvents();

    HighlightsHolder getStream();

    bvkf getState();
}
