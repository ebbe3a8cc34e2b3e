/*
 * Routes each BlackoutsEvent to its BlackoutController: an active event starts a blackout and an
 * inactive one ends it.
 */
package unnamed;

public final class PlayerStateConsumer4 implements ValueConsumer {

    public final BlackoutController owner;

    public PlayerStateConsumer4(BlackoutController owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object event) {
        BlackoutsEvent blackoutsEvent = (BlackoutsEvent) event;
        boolean active = blackoutsEvent.isActive();
        BlackoutController controller = owner;
        if (active) {
            boolean audio = blackoutsEvent.isAudio();
            // clearPending runs before onStateChanged, and the layout update is never skipped from
            // here.
            blackoutsEvent.clearPending();
            controller.onStateChanged(audio, false);
        } else {
            // Passing false makes onVisibilityChanged also clear showingControls.
            controller.onVisibilityChanged(false);
        }
    }
}
