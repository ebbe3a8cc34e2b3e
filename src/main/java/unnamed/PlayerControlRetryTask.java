/*
 * On each run, fetches a PlaybackController5 from the provider and logs a player-control retry
 * event. Only then does it fetch the session action handler and call retry.
 */
package unnamed;

public final class PlayerControlRetryTask implements Runnable {
    public final InjectProvider provider;

    public PlayerControlRetryTask(InjectProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void run() {
        PlaybackController5 retryController = (PlaybackController5) provider.get();
        retryController.eventLogger.log(EventType.PLAYER_CONTROL_RETRY);
        ((SessionActionHandler) retryController.actionHandlerProvider.get()).retry();
    }
}
