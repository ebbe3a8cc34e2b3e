package unnamed;

/**
 * getState returns the holder that wraps the WatchNextLensPresenter.
 */
public interface HighlightsComponent {
    ConfirmDialog getClock();

    LensInfo getEvents();

    EventStream getStream();

    HighlightsHolder getState();
}
