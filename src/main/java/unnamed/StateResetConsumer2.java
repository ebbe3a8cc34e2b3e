/*
 * On each PlayerMode event, disposes the controller's current subscription and sets lastResponseId
 * to Integer.MIN_VALUE, which makes PlaybackPositionRunnable skip its request.
 */
package unnamed;

public final class StateResetConsumer2
implements ValueConsumer {
    public final WatchPageClientFreshnessController owner;

    public StateResetConsumer2(WatchPageClientFreshnessController watchPageClientFreshnessController) {
        this.owner = watchPageClientFreshnessController;
    }

    @Override
    public final void accept(Object object) {
        object = (PlayerMode)object;
        WatchPageClientFreshnessController controller = this.owner;
        controller.disposable.dispose();
        controller.lastResponseId = Integer.MIN_VALUE;
    }
}
