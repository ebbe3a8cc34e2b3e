package unnamed;

/**
 * Where to register and unregister listeners of on trim levels.
 */
public interface TrimMemoryListenerRegistry {
    /**
     * Adds a listener to the on trim levels notifications.
     */
    void addOnTrimMemoryListener(ValueConsumer onTrimMemoryLevelConsumer);

    /**
     * Removes a listener from the on trim levels notifications.
     */
    void removeOnTrimMemoryListener(ValueConsumer onTrimMemoryLevelConsumer);
}
