/*
 * Copies the autoplay state from each watch-next response the sequencer reports into the owning
 * readiness task, then has that task recompute its readiness.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class AutoplayWatchNextConsumer implements ValueConsumer {
    public final AutoplayReadinessTask owner;

    public AutoplayWatchNextConsumer(AutoplayReadinessTask owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        // A value that is not a SequencerStageEvent throws ClassCastException here.
        SequencerStageEvent event = (SequencerStageEvent) obj;
        // Stages before VIDEO_WATCH_LOADED are ignored; a missing response clears the stored
        // state, making readiness false.
        if (event.stage.ordinal() >= SequencerStage.VIDEO_WATCH_LOADED.ordinal()) {
            WatchNextResponseModel watchNextResponse = event.watchNextResponse;
            this.owner.watchNext = watchNextResponse == null ? null : watchNextResponse.autoplayState;
            // Called after the write so that the recompute sees the new state.
            this.owner.updateReadiness();
        }
    }
}
