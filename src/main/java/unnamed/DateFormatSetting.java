/*
 * Immutable setting that pairs a LocalDate with a format code from 0 to 2. It writes itself into a
 * Bundle as the date's epoch day plus the format, and it compares and hashes by both values.
 */
package unnamed;

import android.os.Bundle;

import j$.time.LocalDate;
import j$.util.Objects;

public final class DateFormatSetting extends BundleListener {
    public final j$.time.LocalDate date;
    public final int format;

    public DateFormatSetting(j$.time.LocalDate localDate, int i) {
        this.date = localDate;
        boolean z = true;
        // Only formats 0, 1 and 2 pass: 3 or -1 leaves z false and throws
        // IllegalArgumentException, so a built instance never holds an out-of-range format.
        if (i < 0 || i > 2) {
            z = false;
        }
        Object[] objArr = {Integer.valueOf(i)};
        if (z) {
            this.format = i;
            return;
        }
        throw new IllegalArgumentException(String.format("Invalid format: %s", objArr));
    }

    @Override
    public final void onBundle(Bundle bundle) {
        // The date is stored as an epoch day count, so the day after the epoch is written as 1.
        bundle.putLong("value", this.date.toEpochDay());
        bundle.putInt("format", this.format);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DateFormatSetting)) {
            return false;
        }
        DateFormatSetting dateFormatSetting = (DateFormatSetting) obj;
        if (this == dateFormatSetting) {
            return true;
        }
        return Objects.equals(this.date, dateFormatSetting.date) && this.format == dateFormatSetting.format;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.date, Integer.valueOf(this.format));
    }

    @Override
    public final String toString() {
        return getClass().getSimpleName() + "{mValue=" + this.date + ", mFormat=" + this.format + "}";
    }
}
