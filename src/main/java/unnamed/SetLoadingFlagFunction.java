/*
 * Function form of the same update: sets isLoading from CaptionTrackUtils.hasMultipleCaptionTracks
 * on the stage event's player response and returns Unit. SetLoadingFlagConsumer reaches its
 * tracker field instead of calling apply.
 */
package unnamed;

import kotlin.Unit;

public final class SetLoadingFlagFunction implements Function2 {
    public final BufferingStateTracker tracker;

    public SetLoadingFlagFunction(BufferingStateTracker bufferingStateTracker) {
        this.tracker = bufferingStateTracker;
    }

    @Override
    public final Object apply(Object obj) {
        boolean hasMultipleCaptionTracks = CaptionTrackUtils.hasMultipleCaptionTracks(((SequencerStageEvent) obj).playerResponse);
        BufferingStateTracker bufferingStateTracker = this.tracker;
        bufferingStateTracker.isLoading = hasMultipleCaptionTracks;
        return Unit.INSTANCE;
    }
}
