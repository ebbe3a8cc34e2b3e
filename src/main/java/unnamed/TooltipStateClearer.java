/*
 * Subscribed by TooltipStepQueue.createActions; on every value it empties the owner's step list
 * and ignores the value itself.
 */
package unnamed;

public final class TooltipStateClearer implements ValueConsumer {
    public final TooltipStepQueue owner;

    public TooltipStateClearer(TooltipStepQueue tooltipStepQueue) {
        this.owner = tooltipStepQueue;
    }

    @Override
    public final void accept(Object obj) {
        PlaybackState playbackState = (PlaybackState) obj;
        this.owner.steps.clear();
    }
}
