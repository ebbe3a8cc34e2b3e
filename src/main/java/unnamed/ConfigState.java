package unnamed;

public final class ConfigState {
    /**
     * Volatile, so a change made on one thread is seen by others.
     */
    public volatile boolean started;

    public ConfigState() {
    }

    public ConfigState(int ignored) {
    }
}
