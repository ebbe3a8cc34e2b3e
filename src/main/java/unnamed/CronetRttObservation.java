/*
 * Immutable value holding one round-trip-time sample: the latency in milliseconds, the time it was
 * taken, and where it came from. ObservableRttListener builds one for each Cronet callback it
 * accepts. Equality and hashing cover all three fields, so equal samples collapse in hash-based
 * collections.
 */
package unnamed;

final class CronetRttObservation
extends RttObservation {
    private final int rttMs;
    private final long whenMs;
    private final NetworkQualityObservationSource source;

    public CronetRttObservation(int rttMs, long whenMs, NetworkQualityObservationSource source) {
        this.rttMs = rttMs;
        this.whenMs = whenMs;
        this.source = source;
    }

    @Override
    public final int getRttMs() {
        return this.rttMs;
    }

    @Override
    public final long getWhenMs() {
        return this.whenMs;
    }

    @Override
    public final NetworkQualityObservationSource getSource() {
        return this.source;
    }

    /**
     * Accepts any RttObservation, not only this class, and compares through the getters, so two
     * samples match when latency, time and source all match.
     */
    public final boolean equals(Object rttObservation) {
        boolean bl = true;
        if (rttObservation != this) {
            if (rttObservation instanceof RttObservation) {
                RttObservation other = (RttObservation)rttObservation;
                if (this.rttMs == other.getRttMs() && this.whenMs == other.getWhenMs() && this.source.equals(other.getSource())) {
                    return bl;
                }
            }
            bl = false;
        }
        return bl;
    }

    public final int hashCode() {
        long l = this.whenMs;
        // The long timestamp is folded to an int by XORing its high and low halves. For example,
        // whenMs 4294967301 (2^32+5) gives 1 ^ 4294967301, which truncates to 4.
        int n = ((this.rttMs ^ 1000003) * 1000003 ^ (int)(l >>> 32 ^ l)) * 1000003;
        NetworkQualityObservationSource source = this.source;
        int n2 = source.hashCode();
        return n ^ n2;
    }

    public final String toString() {
        NetworkQualityObservationSource source = this.source;
        // The source is printed as its numeric value, not its name.
        int n = source.value;
        String string2 = Integer.toString(n);
        int n2 = this.rttMs;
        long l = this.whenMs;
        StringBuilder stringBuilder = new StringBuilder(147);
        stringBuilder.append("CronetRttObservation{rttMs=");
        stringBuilder.append(n2);
        stringBuilder.append(", whenMs=");
        stringBuilder.append(l);
        stringBuilder.append(", source=");
        stringBuilder.append(string2);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
