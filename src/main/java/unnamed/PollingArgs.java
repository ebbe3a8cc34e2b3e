/*
 * Value holding a polling frequency and a discoveryParams field that is fixed at null, so equality
 * and hashing depend only on the frequency.
 */
package unnamed;

import java.util.Objects;

final class PollingArgs {
    public final String discoveryParams = null;
    public final PollingFrequency frequency;

    public PollingArgs(PollingFrequency pollingFrequency) {
        // A null frequency fails here with NullPointerException, so hashCode can call
        // frequency.hashCode without a null check.
        pollingFrequency.getClass();
        this.frequency = pollingFrequency;
    }

    @Override
    public final boolean equals(Object o) {
        // Frequencies are compared by identity. The discoveryParams test against null always
        // passes, since the field is null in every instance.
        if (this != o && (!(o instanceof PollingArgs) || this.frequency != ((PollingArgs) o).frequency || !Objects.equals(this.discoveryParams, null))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.frequency.hashCode();
        Object obj = this.discoveryParams;
        return (hashCode * 31) + (obj != null ? obj.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PollingArgs(frequency=" + String.valueOf(this.frequency) + ", discoveryParams=null)";
    }
}
