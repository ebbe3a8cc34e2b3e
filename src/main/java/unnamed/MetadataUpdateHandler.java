/*
 * Exposes the presenter's onPlaybackStatus as a bwqh function. a casts and null-checks the event,
 * forwards it, and returns Unit.INSTANCE. MetadataUpdateConsumer reads this class's presenter
 * field directly.
 */
package unnamed;

import kotlin.Unit;

/**
 * Handles playback status events on the presenter.
 */
public final class MetadataUpdateHandler implements bwqh {
    public final UnpluggedWatchNextPresenter presenter;

    public MetadataUpdateHandler(final UnpluggedWatchNextPresenter presenterRef) {
        super();
        presenter = presenterRef;
    }

    @Override
    public final Object a(final Object obj) {
        final SequencerStageEvent p1 = (SequencerStageEvent) obj;
        p1.getClass();
        final UnpluggedWatchNextPresenter presenterRef = this.presenter;
        presenterRef.onPlaybackStatus(p1);
        Unit result = Unit.INSTANCE;
        return result;
    }
}
