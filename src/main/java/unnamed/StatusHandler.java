/*
 * Mapper that passes each UnpluggedVideoTimeEvent to the presenter's onStreamUpdate and returns
 * NoValue.INSTANCE, so only the update's side effect matters.
 */
package unnamed;

public final class StatusHandler implements Mapper {
    public final WatchNextLensPresenter presenter;

    public StatusHandler(WatchNextLensPresenter watchNextLensPresenter) {
        this.presenter = watchNextLensPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.onStreamUpdate((UnpluggedVideoTimeEvent) obj);
        return NoValue.INSTANCE;
    }
}
