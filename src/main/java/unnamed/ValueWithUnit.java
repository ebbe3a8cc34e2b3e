/*
 * Holds an int value and an optional unit string, writes them into a Bundle under "value" and
 * "unit", and compares and hashes by both fields.
 */
package unnamed;

import android.os.Bundle;

import j$.util.Objects;

public final class ValueWithUnit extends BundleListener {
    public final int value;
    public final String unit;

    public ValueWithUnit(int value, CharSequence unit) {
        this.value = value;

        String truncated;
        if (unit != null) {
            String charSequence = unit.toString();
            // The unit is cut to at most 5120 characters: a 6000-character unit keeps its first
            // 5120. A null unit stays null.
            truncated = (charSequence != null)
                    ? (charSequence.length() > 5120)
                    ? charSequence.substring(0, 5120)
                    : charSequence
                    : null;
        } else {
            truncated = null;
        }

        this.unit = truncated;
    }

    @Override
    public final void onBundle(Bundle bundle) {
        bundle.putInt("value", this.value);
        bundle.putString("unit", this.unit);
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof test comes first, so null and other types compare unequal. Units are
        // compared in a null-tolerant way.
        return o instanceof ValueWithUnit
                && (this == o
                || this.value == ((ValueWithUnit)o).value
                && Objects.equals(this.unit, ((ValueWithUnit)o).unit));
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.value, this.unit);
    }

    @Override
    public final String toString() {
        return this.getClass().getSimpleName() + "{mValue=" + this.value + ", mUnit=" + this.unit + "}";
    }
}
