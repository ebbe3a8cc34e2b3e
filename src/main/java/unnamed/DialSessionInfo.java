/*
 * Value object wrapping a DeviceId, with equality and hashing both taken from the DeviceId's
 * value, so two instances holding equal values behave as the same key in hashed collections.
 */
package unnamed;

public final class DialSessionInfo {
    public final DeviceId deviceId;

    /**
     * The no-arg form wraps a DeviceId built from the empty string.
     */
    public DialSessionInfo() {
        this(new DeviceId(""));
    }

    public DialSessionInfo(DeviceId deviceId) {
        this.deviceId = deviceId;
    }

    /** The device id the session's screen is keyed by (the pending-session key). */
    public final DeviceId getScreenId() {
        return this.deviceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialSessionInfo)) {
            return false;
        }
        return this.deviceId.value.equals(((DialSessionInfo) obj).deviceId.value);
    }

    @Override
    public final int hashCode() {
        // Hashes the same value that equals compares, which keeps the two methods consistent.
        return ((IdentityBase) this.deviceId).value.hashCode();
    }

    @Override
    public final String toString() {
        DeviceId deviceId = this.deviceId;
        StringBuilder sb = new StringBuilder();
        sb.append("DialSessionInfo(deviceId=");
        sb.append(deviceId);
        sb.append(")");
        return sb.toString();
    }
}
