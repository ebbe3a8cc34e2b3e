/*
 * Immutable options for one remote-control request: a connected-device flag, an action type, an
 * interaction id and a mismatched-identity flag. Both constructors fix the interaction id to null
 * and the mismatch flag to false. equals, hashCode and toString give it value semantics over all
 * four fields.
 */
package unnamed;

public final class RemoteControlRequestOptions {
    /**
     * Equal to what the no-argument constructor builds: not a connected device, action type 1.
     */
    public static final RemoteControlRequestOptions DEFAULT = new RemoteControlRequestOptions(false, 1);
    public final boolean isConnectedDevice;
    private final String remoteControlInteractionId;
    private final boolean isMismatchedIdentity;
    public final int actionType;

    public RemoteControlRequestOptions() {
        isConnectedDevice = false;
        remoteControlInteractionId = null;
        isMismatchedIdentity = false;
        actionType = 1;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this != o) {
            if (o instanceof RemoteControlRequestOptions) {
                RemoteControlRequestOptions other = (RemoteControlRequestOptions) o;
                // Interaction ids compare by reference; since both constructors leave them null,
                // that part always matches.
                if (isConnectedDevice != other.isConnectedDevice 
                    || !(remoteControlInteractionId == other.remoteControlInteractionId 
                        && isMismatchedIdentity == other.isMismatchedIdentity)
                    || actionType != other.actionType) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hash values Boolean gives true and false. For DEFAULT, ((1237*31 +
        // 0)*31 + 1237)*31 + 1 gives 36889815.
        int conn = isConnectedDevice ? 1231 : 1237;
        int id = remoteControlInteractionId == null ? 0 : remoteControlInteractionId.hashCode();
        int mis = isMismatchedIdentity ? 1231 : 1237;
        return ((conn * 31 + id) * 31 + mis) * 31 + actionType;
    }

    @Override
    public final String toString() {
        // The action type prints one less than stored, so DEFAULT's 1 shows as 0.
        return "RemoteControlRequestOptions(isConnectedDevice=" + isConnectedDevice + ", remoteControlInteractionId=" + remoteControlInteractionId + ", isMismatchedIdentity=" + isMismatchedIdentity + ", actionType=" + Integer.toString(actionType - 1) + ")";
    }

    public RemoteControlRequestOptions(boolean isConnectedDevice, int actionType) {
        this.isConnectedDevice = isConnectedDevice;
        this.remoteControlInteractionId = null;
        this.isMismatchedIdentity = false;
        this.actionType = actionType;
    }
}
