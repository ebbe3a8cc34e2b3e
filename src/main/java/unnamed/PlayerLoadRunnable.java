/*
 * When run, takes a snapshot of the player, wraps it with the stored dispatcher in an AdCueRange,
 * and publishes that with the player on the context's event bus.
 */
package unnamed;

public final class PlayerLoadRunnable implements Runnable {
    public final PlayerContext player;
    public final TriggerSource dispatcher;

    public PlayerLoadRunnable(PlayerContext player, TriggerSource dispatcher) {
        this.player = player;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        PlayerContext playerContext = this.player;
        AdCueRange adCueRange = new AdCueRange(this.dispatcher, playerContext.player.snapshot());
        PlayerEventRouter eventBus = playerContext.eventBus;
        Player player = playerContext.player;
        eventBus.publish(adCueRange, player);
    }
}
