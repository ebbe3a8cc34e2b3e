/*
 * Immutable value that holds panel offsets, a PanelState and a pivot bar height, and is consumed
 * by PivotBarLayoutUpdater. Equality, hashing and the string form cover all three fields.
 */
package unnamed;

import j$.util.Objects;

final class PivotState extends ValueBase {
    public final PanelOffsets offsets;
    public final int pivotBarHeight;
    public final PanelState state;

    /**
     * The constructor takes its arguments as offsets, state, height, which differs from the field
     * declaration order, and PivotStateFactory passes them in this order.
     */
    public PivotState(PanelOffsets offsets, PanelState state, int pivotBarHeight) {
        this.offsets = offsets;
        this.state = state;
        this.pivotBarHeight = pivotBarHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PivotState) {
            PivotState pivotState = (PivotState) obj;
            // All three fields must match, and offsets and state each count as equal when null on
            // both sides.
            if (this.pivotBarHeight == pivotState.pivotBarHeight
                    && Objects.equals(offsets, ((PivotState) obj).offsets)
                    && Objects.equals(state, ((PivotState) obj).state)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Bar height 1, offsets hash 2 and state hash 3 give (1*31+2)*31+3 = 1026.
        return (((this.pivotBarHeight * 31) + Objects.hashCode(this.offsets)) * 31)
                + Objects.hashCode(this.state);
    }

    @Override
    public final String toString() {
        PanelOffsets offsets = this.offsets;
        PanelState state = this.state;
        Integer pivot = this.pivotBarHeight;
        Object[] values = new Object[]{offsets, state, pivot};
        // Names line up with the values array by index.
        String[] names = "offsets;state;pivotBarHeight".split(";");
        StringBuilder builder = new StringBuilder("ahlm[");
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
