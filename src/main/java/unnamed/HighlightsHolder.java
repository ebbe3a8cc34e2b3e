/*
 * Carries a single WatchNextLensPresenter in a final field as a type of its own.
 */
package unnamed;

public final class HighlightsHolder {
    public final WatchNextLensPresenter presenter;

    public HighlightsHolder(WatchNextLensPresenter watchNextLensPresenter) {
        this.presenter = watchNextLensPresenter;
    }
}
