package unnamed;

/**
 * How a screen was paired: the session type and whether pairing went through in-app DIAL.
 * A value class; two infos are equal when both parts are.
 */
public final class PairingInfo {
    public final int sessionType;
    public final boolean inAppDial;

    public PairingInfo(int sessionType, boolean inAppDial) {
        this.sessionType = sessionType;
        this.inAppDial = inAppDial;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PairingInfo)) {
            return false;
        }
        PairingInfo other = (PairingInfo) obj;
        return this.sessionType == other.sessionType && this.inAppDial == other.inAppDial;
    }

    @Override
    public final int hashCode() {
        return this.sessionType * 31 + (this.inAppDial ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PairingInfo(sessionType=" + this.sessionType + ", inAppDial=" + this.inAppDial + ")";
    }
}
