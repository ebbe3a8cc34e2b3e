/*
 * An immutable value that pairs a long duration with a TimeUnit and compares by value against any
 * DurationBase.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeUnitPair extends DurationBase {
    public final long duration;
    public final TimeUnit timeUnit;

    public TimeUnitPair(long duration, TimeUnit timeUnit) {
        this.duration = duration;
        // A null unit is rejected here, so getTimeUnit, equals, hashCode and toString can all use
        // timeUnit without a null check.
        if (timeUnit != null) {
            this.timeUnit = timeUnit;
            return;
        }
        throw new NullPointerException("Null timeUnit");
    }

    @Override
    public final TimeUnit getTimeUnit() {
        return this.timeUnit;
    }

    @Override
    public final long getDuration() {
        return this.duration;
    }

    public final boolean equals(Object object) {
        boolean z = true;
        if (object != this) {
            // Any DurationBase with the same duration and an equal unit counts as equal, not only
            // another TimeUnitPair.
            if (object instanceof DurationBase) {
                DurationBase durationBase = (DurationBase) object;
                if (this.duration != durationBase.getDuration() || !this.timeUnit.equals(durationBase.getTimeUnit())) {
                    return false;
                }
                return z;
            }
            return false;
        }
        return z;
    }

    public final int hashCode() {
        long value = this.duration;
        // Folds the high and low 32 bits of the long together, XORs with 1000003, multiplies by
        // 1000003 and XORs in the unit's hash. For example, duration 5 gives 1000003 ^ 5 =
        // 1000006, and the result is (1000006 * 1000003) ^ unit hash.
        return ((1000003 ^ ((int) ((value >>> 32) ^ value))) * 1000003) ^ this.timeUnit.hashCode();
    }

    public final String toString() {
        String timeUnitString = this.timeUnit.toString();

        StringBuilder sb = new StringBuilder("TimeUnitPair{duration=");
        sb.append(this.duration);
        sb.append(", timeUnit=");
        sb.append(timeUnitString);
        sb.append("}");

        return sb.toString();
    }
}
