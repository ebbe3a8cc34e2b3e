/*
 * Runnable that reports the stored PlaybackError through the component's player, passing the
 * notification provider's player alongside it. Both players are read when run executes, not at
 * construction.
 */
package unnamed;

public final class SubmitRequestRunnable implements Runnable {
    public final PlayerComponent component;
    public final PlaybackError command;

    public SubmitRequestRunnable(PlayerComponent playerComponent, PlaybackError playbackError) {
        this.component = playerComponent;
        this.command = playbackError;
    }

    @Override
    public final void run() {
        PlayerComponent playerComponent = this.component;
        playerComponent.player.reportEvent(playerComponent.foregroundNotificationProvider.player, this.command);
    }
}
