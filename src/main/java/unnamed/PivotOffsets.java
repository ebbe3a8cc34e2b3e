/*
 * Immutable value that pairs panel offsets with a pivot bar height, with value-based equality,
 * hashing and a name=value string form.
 */
package unnamed;

import j$.util.Objects;

final class PivotOffsets extends ValueBase {
    public final PanelOffsets offsets;
    public final int pivotBarHeight;

    public PivotOffsets(PanelOffsets offsets, int pivotBarHeight) {
        this.offsets = offsets;
        this.pivotBarHeight = pivotBarHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PivotOffsets) {
            PivotOffsets pivotOffsets = (PivotOffsets) obj;
            // The int field is compared first, and offsets are compared only when the heights
            // match. Null offsets on both sides count as equal.
            if (this.pivotBarHeight == pivotOffsets.pivotBarHeight) {
                return Objects.equals(offsets, ((PivotOffsets) obj).offsets);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Bar height 2 with an offsets hash of 5 gives 2*31+5 = 67.
        return (this.pivotBarHeight * 31) + Objects.hashCode(this.offsets);
    }

    @Override
    public final String toString() {
        PanelOffsets offsets = this.offsets;
        Integer pivot = this.pivotBarHeight;
        Object[] values = new Object[]{offsets, pivot};
        // Names and values are parallel arrays, and a separator follows every pair except the
        // last.
        String[] names = "offsets;pivotBarHeight".split(";");
        StringBuilder builder = new StringBuilder("ahll[");
        for (int i = 0; i < names.length; i++) {
            builder.append(names[i]);
            builder.append('=');
            builder.append(values[i]);
            if (i != names.length - 1) {
                builder.append(", ");
            }
        }
        return builder.append(']').toString();
    }
}
