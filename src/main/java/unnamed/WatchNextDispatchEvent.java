/*
 * Value event carrying one flag, isFromSequencer; two instances are equal when their flags match.
 */
package unnamed;

public final class WatchNextDispatchEvent implements WatchNextEvent {
    public final boolean isFromSequencer;

    public WatchNextDispatchEvent(boolean isFromSequencer) {
        super();
        this.isFromSequencer = isFromSequencer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WatchNextDispatchEvent && this.isFromSequencer == ((WatchNextDispatchEvent) other).isFromSequencer) {
                return true;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
        // hashCode consistent with equals.
        return this.isFromSequencer ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "WatchNextDispatchEvent(isFromSequencer=" + this.isFromSequencer + ")";
    }
}
