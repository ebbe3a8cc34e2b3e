/*
 * Value type describing a section's grid: column count, row and column gaps, four margins and a
 * section id. Equality and hashing cover all eight fields, so equal descriptors can serve as map
 * keys.
 */
package unnamed;

import android.graphics.Rect;

public final class SectionLayoutDescriptor {
    public final int columnCount;
    private final float rowGapDp;
    private final float columnGapDp;
    private final float startMarginDp;
    private final float endMarginDp;
    private final float topMarginDp;
    private final float bottomMarginDp;
    public final int sectionId;

    /**
     * Margins and gaps are stored as given, with no unit conversion here.
     */
    public SectionLayoutDescriptor(int columnCount, float rowGapDp, float columnGapDp, float startMarginDp, float endMarginDp, float topMarginDp, float bottomMarginDp, int sectionId) {
        this.columnCount = columnCount;
        this.rowGapDp = rowGapDp;
        this.columnGapDp = columnGapDp;
        this.startMarginDp = startMarginDp;
        this.endMarginDp = endMarginDp;
        this.topMarginDp = topMarginDp;
        this.bottomMarginDp = bottomMarginDp;
        this.sectionId = sectionId;
        new Rect((int) startMarginDp, (int) topMarginDp, (int) endMarginDp, (int) bottomMarginDp);
    }

    /**
     * Compares fields in declaration order and stops at the first mismatch. A null or
     * non-descriptor argument is unequal.
     */
    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof SectionLayoutDescriptor) {
                SectionLayoutDescriptor descriptor = (SectionLayoutDescriptor) other;
                if (columnCount != descriptor.columnCount) {
                    result = false;
                } else if (Float.compare(rowGapDp, descriptor.rowGapDp) != 0) {
                    result = false;
                } else if (Float.compare(columnGapDp, descriptor.columnGapDp) != 0) {
                    result = false;
                } else if (Float.compare(startMarginDp, descriptor.startMarginDp) != 0) {
                    result = false;
                } else if (Float.compare(endMarginDp, descriptor.endMarginDp) != 0) {
                    result = false;
                } else if (Float.compare(topMarginDp, descriptor.topMarginDp) != 0) {
                    result = false;
                } else if (Float.compare(bottomMarginDp, descriptor.bottomMarginDp) != 0) {
                    result = false;
                } else if (sectionId != descriptor.sectionId) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    /**
     * Folds the fields with factor 31 in wrapping int arithmetic. The default descriptor gives 1 ×
     * 31^7 = 27,512,614,111, which wraps to 1,742,810,335.
     */
    @Override
    public final int hashCode() {
        return ((((((columnCount * 31 + Float.floatToIntBits(rowGapDp)) * 31 + Float.floatToIntBits(columnGapDp)) * 31 + Float.floatToIntBits(startMarginDp)) * 31 + Float.floatToIntBits(endMarginDp)) * 31 + Float.floatToIntBits(topMarginDp)) * 31 + Float.floatToIntBits(bottomMarginDp)) * 31 + sectionId;
    }

    @Override
    public final String toString() {
        return "SectionLayoutDescriptor(columnCount=" + columnCount + ", rowGapDp=" + rowGapDp + ", columnGapDp=" + columnGapDp + ", startMarginDp=" + startMarginDp + ", endMarginDp=" + endMarginDp + ", topMarginDp=" + topMarginDp + ", bottomMarginDp=" + bottomMarginDp + ", sectionId=" + sectionId + ")";
    }

    /**
     * Default is one column, zero gaps and margins, and section id 0.
     */
    public SectionLayoutDescriptor() {
        this(1, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0);
    }
}
