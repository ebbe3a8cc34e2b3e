/*
 * On each SequencerStage event, disposes the controller's current subscription and sets
 * lastResponseId to Integer.MIN_VALUE, which makes PlaybackPositionRunnable skip its request.
 */
package unnamed;

public final class PlaybackResetConsumer
implements ValueConsumer {
    public final WatchPageClientFreshnessController owner;

    public PlaybackResetConsumer(WatchPageClientFreshnessController watchPageClientFreshnessController) {
        this.owner = watchPageClientFreshnessController;
    }

    @Override
    public final void accept(Object object) {
        object = (SequencerStage)object;
        WatchPageClientFreshnessController controller = this.owner;
        controller.disposable.dispose();
        controller.lastResponseId = Integer.MIN_VALUE;
    }
}
