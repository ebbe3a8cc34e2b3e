/*
 * Immutable Range carrying a prefetch reason and the number of seconds until playback begins,
 * exposed through getEnd and getStart respectively.
 */
package unnamed;

public final class PrefetchPlaybackContextWrapper extends Range {
    public final int prefetchReason;
    public final int playbackBeginsInSeconds;

    /**
     * i is the prefetch reason and i2 the seconds until playback; no range checks are made.
     */
    public PrefetchPlaybackContextWrapper(int i, int i2) {
        this.prefetchReason = i;
        this.playbackBeginsInSeconds = i2;
    }

    @Override
    public final int getEnd() {
        return this.prefetchReason;
    }

    @Override
    public final int getStart() {
        return this.playbackBeginsInSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof Range) {
            Range prefetchPlaybackContextWrapperBase = (Range) obj;
            // Compares through the getters, so any Range with the
            // same two values is equal.
            if (this.prefetchReason == prefetchPlaybackContextWrapperBase.getEnd() && this.playbackBeginsInSeconds == prefetchPlaybackContextWrapperBase.getStart()) {
                z = true;
            } else {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the reason with 1000003, multiplies by 1000003, then XORs in the seconds, matching
        // the two values equals compares.
        return ((this.prefetchReason ^ 1000003) * 1000003) ^ this.playbackBeginsInSeconds;
    }

    @Override
    public final String toString() {
        // The reason is printed minus one, so a stored reason of 2 appears as 1; equals and
        // hashCode use the stored value.
        String num = Integer.toString(this.prefetchReason - 1);
        int i = this.playbackBeginsInSeconds;
        // The capacity is a starting size only; the builder grows as needed.
        StringBuilder sb = new StringBuilder(String.valueOf(num).length() + 62);
        sb.append("PrefetchPlaybackContextWrapper{prefetchReason=");
        sb.append(num);
        sb.append(", playbackBeginsInSeconds=");
        sb.append(i);
        sb.append("}");
        return sb.toString();
    }
}
