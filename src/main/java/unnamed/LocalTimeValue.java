/*
 * Holds a LocalTime cut to whole seconds and writes it into a Bundle as its second of day under
 * "value". Equality and hashing follow the stored time.
 */
package unnamed;

import android.os.Bundle;

import j$.time.LocalTime;
import j$.time.temporal.ChronoUnit;
import j$.util.Objects;

public final class LocalTimeValue extends BundleListener {
    public final LocalTime time;

    public LocalTimeValue(LocalTime time) {
        // Truncation makes 10:15:30.9 and 10:15:30.1 equal, and both write 36930.
        this.time = time.truncatedTo(ChronoUnit.SECONDS);
    }

    @Override // unnamed.BundleListener
    public final void onBundle(Bundle bundle) {
        bundle.putLong("value", this.time.toSecondOfDay());
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof LocalTimeValue)) {
            return false;
        }
        LocalTimeValue localTimeValue = (LocalTimeValue) obj;
        return this == localTimeValue || Objects.equals(this.time, localTimeValue.time);
    }

    public final int hashCode() {
        return Objects.hash(this.time);
    }

    public final String toString() {
        return getClass().getSimpleName() + "{mValue=" + this.time + "}";
    }
}
