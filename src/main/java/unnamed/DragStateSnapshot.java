/*
 * Immutable snapshot of four panel flags read by PanelTouchInterceptor, with field-by-field
 * equality and hashing and a labelled text form.
 */
package unnamed;

final class DragStateSnapshot extends ValueBase {
    public final boolean canBeDraggedToResize;
    public final int slidingOrientation;
    public final boolean isBeingResized;
    public final boolean isSeamless;

    public DragStateSnapshot(boolean canBeDraggedToResize, int slidingOrientation, boolean isBeingResized, boolean isSeamless) {
        this.canBeDraggedToResize = canBeDraggedToResize;
        this.slidingOrientation = slidingOrientation;
        this.isBeingResized = isBeingResized;
        this.isSeamless = isSeamless;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares all four fields, the same set hashCode uses; only another DragStateSnapshot can
        // be equal.
        if (!(obj instanceof DragStateSnapshot)) {
            return false;
        }
        DragStateSnapshot other = (DragStateSnapshot) obj;
        return this.canBeDraggedToResize == other.canBeDraggedToResize && this.isBeingResized == other.isBeingResized && this.isSeamless == other.isSeamless && this.slidingOrientation == other.slidingOrientation;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does, and each step multiplies by 31;
        // all flags false with orientation 2 gives 38078573.
        return ((((this.canBeDraggedToResize ? 1231 : 1237) * 31) + (this.isBeingResized ? 1231 : 1237)) * 31
                + (this.isSeamless ? 1231 : 1237)) * 31 + this.slidingOrientation;
    }

    @Override
    public final String toString() {
        Object[] values = new Object[4];
        values[0] = this.canBeDraggedToResize;
        values[1] = this.slidingOrientation;
        values[2] = this.isBeingResized;
        values[3] = this.isSeamless;
        // Names and values are paired by index, so both must keep the same order; the output looks
        // like ahrs[canBeDraggedToResize=true, slidingOrientation=2, isBeingResized=false,
        // isSeamless=false].
        String[] names = "canBeDraggedToResize;slidingOrientation;isBeingResized;isSeamless".split(";");
        StringBuilder builder = new StringBuilder("ahrs[");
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
