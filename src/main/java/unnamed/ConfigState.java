package unnamed;

public final class ConfigState {
    /**
     * Volatile, so a change made on one thread is seen by others.
     */
    public volatile boolean started;

    /**
     * The notification config store's shape (FcmMessageListenerService.clientContext, read by
     * NotificationEligibility): the latest config, null until one is cached, and the stream that
     * loads it (subscribed to for its first value while nothing is cached). Whoever builds the store
     * sets them.
     */
    public volatile ChimeConfig config;

    public bvkf configFuture;

    public ConfigState() {
    }

    public ConfigState(int ignored) {
    }
}
