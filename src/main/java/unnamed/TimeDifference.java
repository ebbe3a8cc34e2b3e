/*
 * A value that describes a time reference in exactly one of three forms: an absolute Instant, an
 * elapsed-realtime Long, or a paused Duration. It also holds a countDown flag and a format of 1 or
 * 2. The constructor rejects any other combination. onBundle writes the present form and the two
 * extra fields into a Bundle under fixed keys, while equals, hashCode and toString cover all five
 * fields.
 */
package unnamed;

import android.os.Bundle;

import j$.time.Duration;
import j$.time.Instant;
import j$.util.Objects;

public final class TimeDifference extends BundleListener {
    public final Instant zeroTime;
    public final Long zeroElapsedRealtime;
    public final Duration pausedDuration;
    public final boolean countDown;
    public final int format;

    public TimeDifference(Instant instant, Long l, Duration duration, boolean countDown, int format) {
        Object[] args = {instant, l, duration};
        // Counts the non-null arguments. For example, (instant, null, null) passes, while
        // (instant, 5L, null) counts 2 and (null, null, null) counts 0, and both of those are
        // rejected.
        if ((instant != null ? 1 : 0) + (l != null ? 1 : 0) + (duration == null ? 0 : 1) != 1) {
            throw new IllegalArgumentException(String.format("Exactly one of zeroTime, zeroElapsedRealtime, or pausedDuration must be present; received %s,%s,%s", args));
        }
        // Only 1 and 2 are accepted; 0 or 3, for example, throws IllegalArgumentException.
        boolean validFormat = format > 0 && format <= 2;
        Object[] formatArgs = {Integer.valueOf(format)};
        if (!validFormat) {
            throw new IllegalArgumentException(String.format("Invalid format: %s", formatArgs));
        }
        this.zeroTime = instant;
        this.zeroElapsedRealtime = l;
        this.pausedDuration = duration;
        this.countDown = countDown;
        this.format = format;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        Instant instant = this.zeroTime;
        if (instant != null) {
            // An Instant is stored as epoch milliseconds. The if-else chain writes only the one
            // form that is present, and the constructor guarantees that one exists.
            bundle.putLong("zeroTime", instant.toEpochMilli());
        } else {
            Long l = this.zeroElapsedRealtime;
            if (l != null) {
                bundle.putLong("zeroElapsedRealtime", l.longValue());
            } else {
                Duration duration = this.pausedDuration;
                if (duration != null) {
                    // Duration.toMillis drops precision below one millisecond, so 1.5 ms is
                    // written as 1.
                    bundle.putLong("pausedDuration", duration.toMillis());
                }
            }
        }
        bundle.putBoolean("countDown", this.countDown);
        bundle.putInt("format", this.format);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimeDifference)) {
            return false;
        }
        TimeDifference timeDifference = (TimeDifference) obj;
        // Each form is compared as its own field, so a value of 5 held as zeroElapsedRealtime is
        // not equal to one held in another form.
        return this == timeDifference || (Objects.equals(this.zeroTime, timeDifference.zeroTime) && Objects.equals(this.zeroElapsedRealtime, timeDifference.zeroElapsedRealtime) && Objects.equals(this.pausedDuration, timeDifference.pausedDuration) && this.countDown == timeDifference.countDown && this.format == timeDifference.format);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.zeroTime, this.zeroElapsedRealtime, this.pausedDuration, Boolean.valueOf(this.countDown), Integer.valueOf(this.format));
    }

    @Override
    public final String toString() {
        // The labels carry an m prefix and only the present form is printed, for example
        // TimeDifference{mZeroElapsedRealtime=5, mCountDown=true, mFormat=1}.
        StringBuilder sb = new StringBuilder("TimeDifference{");
        Instant instant = this.zeroTime;
        if (instant != null) {
            sb.append("mZeroTime=");
            sb.append(instant);
        } else {
            Long l = this.zeroElapsedRealtime;
            if (l != null) {
                sb.append("mZeroElapsedRealtime=");
                sb.append(l);
            } else {
                Duration duration = this.pausedDuration;
                if (duration != null) {
                    sb.append("mPausedDuration=");
                    sb.append(duration);
                }
            }
        }
        sb.append(", mCountDown=");
        sb.append(this.countDown);
        sb.append(", mFormat=");
        sb.append(this.format);
        sb.append('}');
        return sb.toString();
    }
}
