/*
 * Immutable value holding an airing's begin and end instants and a view width, with equality,
 * hashing and string form based on all three fields.
 */
package unnamed;

import j$.time.Instant;

public final class EpgAiringData {
    public final Instant airingBeginTime;
    public final Instant airingEndTime;
    public final int viewWidth;

    public EpgAiringData() {
        // The empty value: both instants at the epoch and a width of 0.
        this(Instant.EPOCH, Instant.EPOCH, 0);
    }

    public EpgAiringData(Instant instant, Instant instant2, int i) {
        this.airingBeginTime = instant;
        this.airingEndTime = instant2;
        this.viewWidth = i;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgAiringData)) {
            return false;
        }
        EpgAiringData epgAiringData = (EpgAiringData) obj;
        // Two values are equal only when both instants and the width all match.
        if (!(this.airingBeginTime.equals(epgAiringData.airingBeginTime) && this.airingEndTime.equals(epgAiringData.airingEndTime) && this.viewWidth == epgAiringData.viewWidth)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as (begin hash * 31 + end hash) * 31 + width. Instant.EPOCH hashes
        // to 0, so epoch instants with width 100 give 100.
        int hashCode = this.airingBeginTime.hashCode();
        return this.viewWidth + (((hashCode * 31) + this.airingEndTime.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Instant instant = this.airingBeginTime;
        Instant instant2 = this.airingEndTime;
        int i = this.viewWidth;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("EpgAiringData(airingBeginTime=");
        stringBuilder.append(instant);
        stringBuilder.append(", airingEndTime=");
        stringBuilder.append(instant2);
        stringBuilder.append(", viewWidth=");
        stringBuilder.append(i);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
