/*
 * Immutable value holding three Instants and a flag about connection and recovery timing, with
 * equals, hashCode and toString built from all four fields. The main constructor takes a bit mask
 * that swaps chosen arguments for defaults before storing them, and the no-arg constructor uses
 * that mask to build an instance made entirely of defaults.
 */
package unnamed;

import j$.time.Instant;

public final class ConnectedSessionInfo {
    public final Instant lastConnectedTime;
    public final Instant firstConnectedTime;
    public final Instant recoveryExpirationTime;
    public final boolean shouldSkipRecoveryExpiration;

    /**
     * Mask bits 1, 2 and 4 replace lastConnectedTime, firstConnectedTime and
     * recoveryExpirationTime with Instant.EPOCH; the getClass calls that follow reject any time
     * still null with a NullPointerException.
     */
    public ConnectedSessionInfo(Instant lastConnectedTime, Instant firstConnectedTime, Instant recoveryExpirationTime, boolean shouldSkipRecoveryExpiration, int mask) {
        if ((mask & 1) != 0) {
            lastConnectedTime = Instant.EPOCH;
            lastConnectedTime.getClass();
        }
        if ((mask & 2) != 0) {
            firstConnectedTime = Instant.EPOCH;
            firstConnectedTime.getClass();
        }
        if ((mask & 4) != 0) {
            recoveryExpirationTime = Instant.EPOCH;
            recoveryExpirationTime.getClass();
        }
        lastConnectedTime.getClass();
        firstConnectedTime.getClass();
        recoveryExpirationTime.getClass();
        // Bit 8 forces the flag to false whatever the argument says; without that bit the argument
        // is kept as given.
        boolean skipRecoveryExpiration = (mask & 8) == 0 & shouldSkipRecoveryExpiration;
        this.lastConnectedTime = lastConnectedTime;
        this.firstConnectedTime = firstConnectedTime;
        this.recoveryExpirationTime = recoveryExpirationTime;
        this.shouldSkipRecoveryExpiration = skipRecoveryExpiration;
    }

    public ConnectedSessionInfo() {
        // Mask 15 sets all four bits, so the null arguments never reach the null checks: the
        // result has three EPOCH times and a false flag.
        this(null, null, null, false, 15);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedSessionInfo)) {
            return false;
        }
        ConnectedSessionInfo connectedSessionInfo = (ConnectedSessionInfo) obj;
        return this.lastConnectedTime.equals(connectedSessionInfo.lastConnectedTime) && this.firstConnectedTime.equals(connectedSessionInfo.firstConnectedTime) && this.recoveryExpirationTime.equals(connectedSessionInfo.recoveryExpirationTime) && this.shouldSkipRecoveryExpiration == connectedSessionInfo.shouldSkipRecoveryExpiration;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false.
        return ((this.lastConnectedTime.hashCode() * 31 + this.firstConnectedTime.hashCode()) * 31 + this.recoveryExpirationTime.hashCode()) * 31 + (true != this.shouldSkipRecoveryExpiration ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "ConnectedSessionInfo(lastConnectedTime=" + this.lastConnectedTime + ", firstConnectedTime=" + this.firstConnectedTime + ", recoveryExpirationTime=" + this.recoveryExpirationTime + ", shouldSkipRecoveryExpiration=" + this.shouldSkipRecoveryExpiration + ")";
    }
}
