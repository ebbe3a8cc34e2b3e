/*
 * Consumer on BufferingStateTracker's stage chain that sets the tracker's isLoading to whether the
 * event's player response has multiple caption tracks.
 */
package unnamed;

public final class SetLoadingFlagConsumer implements ValueConsumer {
    public final Function2 function;

    public SetLoadingFlagConsumer(Function2 function2) {
        this.function = function2;
    }

    @Override
    public final void accept(Object obj) {
        boolean hasMultipleCaptionTracks = CaptionTrackUtils.hasMultipleCaptionTracks(((SequencerStageEvent) obj).playerResponse);
        // Writes the tracker field directly rather than calling apply, so the function must be a
        // SetLoadingFlagFunction or the cast fails.
        SetLoadingFlagFunction setLoadingFlagFunction = (SetLoadingFlagFunction) this.function;
        BufferingStateTracker bufferingStateTracker = setLoadingFlagFunction.tracker;
        bufferingStateTracker.isLoading = hasMultipleCaptionTracks;
    }
}
