/*
 * Holds an immutable value for a connected network: its handle and packed capability flags.
 * Equality, hash and text all use both fields, so two states with the same handle and flags act as
 * one in sets and maps.
 */
package unnamed;

/**
 * An active network: its handle and the capability flags packed by NetworkStateMonitor.
 */
public final class ConnectedNetworkState extends ActiveNetworkState {
    public final long networkHandle;
    public final int capabilityFlags;

    public ConnectedNetworkState(long networkHandle, int capabilityFlags) {
        this.networkHandle = networkHandle;
        this.capabilityFlags = capabilityFlags;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument fails this instanceof test and returns false.
        if (!(obj instanceof ConnectedNetworkState)) {
            return false;
        }
        ConnectedNetworkState other = (ConnectedNetworkState) obj;
        return networkHandle == other.networkHandle && capabilityFlags == other.capabilityFlags;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the usual 31 multiplier: handle 5 and flags 3 give 5 * 31 + 3 =
        // 158. Overflow simply wraps.
        return Long.hashCode(networkHandle) * 31 + capabilityFlags;
    }

    @Override
    public final String toString() {
        return "ConnectedNetworkState{networkHandle=" + networkHandle + ", capabilityFlags=" + capabilityFlags + "}";
    }
}
