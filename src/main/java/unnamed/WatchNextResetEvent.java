/*
 * Stateless singleton event; any two WatchNextResetEvent instances are equal and share a fixed
 * hash code.
 */
package unnamed;

public final class WatchNextResetEvent implements WatchNextEvent {
    public static final WatchNextResetEvent INSTANCE = new WatchNextResetEvent();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private WatchNextResetEvent() {
        super();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof WatchNextResetEvent)) {
                return false;
            }

            WatchNextResetEvent resetEvent = (WatchNextResetEvent) other;
            return true;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 1158281267;
    }

    @Override
    public final String toString() {
        return "WatchNextResetEvent";
    }
}
