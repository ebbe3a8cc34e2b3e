/*
 * Mapper that passes each WatchNextResponseEvent to the presenter's onWatchNextResponse and
 * returns NoValue.INSTANCE for every input, so the mapped stream carries no data, only this side
 * effect.
 */
package unnamed;

public final class HighlightEventFunction implements Mapper {
    public final WatchNextLensPresenter presenter;

    public HighlightEventFunction(WatchNextLensPresenter watchNextLensPresenter) {
        this.presenter = watchNextLensPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        WatchNextEvent unpluggedPlayerEvent = (WatchNextEvent) obj;
        if (unpluggedPlayerEvent instanceof WatchNextResponseEvent) {
            this.presenter.onWatchNextResponse((WatchNextResponseEvent) unpluggedPlayerEvent);
        }
        return NoValue.INSTANCE;
    }
}
