/*
 * Mapper that hands each SequencerStageEvent to the presenter's handlePlayerState and returns
 * NoValue.INSTANCE, keeping only the side effect.
 */
package unnamed;

public final class StageEventHandler implements Mapper {
    public final WatchNextLensPresenter presenter;

    public StageEventHandler(WatchNextLensPresenter watchNextLensPresenter) {
        this.presenter = watchNextLensPresenter;
    }

    @Override
    public final Object apply(Object obj) {
        this.presenter.handlePlayerState((SequencerStageEvent) obj);
        return NoValue.INSTANCE;
    }
}
