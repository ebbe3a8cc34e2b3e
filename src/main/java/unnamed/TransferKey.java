/*
 * An immutable record for one transfer, identified by transferId alone. equals, hashCode and
 * toString use only that id, so records that differ in state or counters still compare equal.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Objects;

public final class TransferKey {
    public final SettingsStore2 primarySettings;
    public final SettingsStore2 secondarySettings;
    public final Identity identity;
    public final int retryCount;
    public final long startTime;
    public final long expiryTime;
    public final String transferId;
    public final TransferState state;
    public final String label;

    public TransferKey(String transferId, TransferState state, int retryCount, long startTime, long expiryTime, SettingsStore2 primarySettings, SettingsStore2 secondarySettings, String label, Identity identity) {
        // transferId must be non-null and non-empty, or IllegalArgumentException is thrown. state
        // and secondarySettings must be non-null; primarySettings, label and identity may be null.
        if ((transferId == null || transferId.isEmpty()) ? false : true) {
            this.transferId = transferId;
            this.state = Objects.requireNonNull(state);
            this.retryCount = retryCount;
            this.startTime = startTime;
            this.expiryTime = expiryTime;
            this.primarySettings = primarySettings;
            this.secondarySettings = Objects.requireNonNull(secondarySettings);
            this.label = label;
            this.identity = identity;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        // A null or another type compares unequal.
        if (!(obj instanceof TransferKey)) {
            return false;
        }
        TransferKey other = (TransferKey) obj;
        // Two keys with the same id and different states are equal, so a set or map keeps only one
        // of them.
        return this.transferId.equals(other.transferId);
    }

    @Override
    public final int hashCode() {
        return this.transferId.hashCode();
    }

    @Override
    public final String toString() {
        return "{transferId=" + this.transferId + "}";
    }
}
