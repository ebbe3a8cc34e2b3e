package unnamed;

/**
 * No network state has been read yet.
 */
public final class UnknownNetworkState extends ActiveNetworkState {
    public static final UnknownNetworkState INSTANCE = new UnknownNetworkState();

    private UnknownNetworkState() {
    }

    @Override
    public final String toString() {
        return "UnknownNetworkState";
    }
}
