/*
 * Singleton ActiveNetworkState that stands for no active network.
 */
package unnamed;

/**
 * There is no active network.
 */
public final class NoNetworkState extends ActiveNetworkState {
    public static final NoNetworkState INSTANCE = new NoNetworkState();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private NoNetworkState() {
    }

    @Override
    public final String toString() {
        return "NoNetworkState";
    }
}
