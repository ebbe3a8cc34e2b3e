/*
 * Immutable Selections holding the three values that create computes. It has value equality with
 * any Selections, not only this class.
 */
package unnamed;

final class SelectionsValue extends Selections {
    private final float percentReached;
    private final int numSelectedItems;
    private final TextContent progressText;

    public SelectionsValue(float percent, int numSelected, TextContent progressText) {
        percentReached = percent;
        numSelectedItems = numSelected;
        this.progressText = progressText;
    }

    @Override
    public final float getPercentReached() {
        return percentReached;
    }

    @Override
    public final int getNumSelectedItems() {
        return numSelectedItems;
    }

    @Override
    public final TextContent getProgressFormattedString() {
        return progressText;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (o != this) {
            if (!(o instanceof Selections)) {
                return false;
            }
            Selections selections = (Selections) o;
            // Floats are compared by bit pattern, matching hashCode. As a result NaN equals NaN,
            // while 0.0f and -0.0f are unequal.
            if (Float.floatToIntBits(percentReached) != Float.floatToIntBits(selections.getPercentReached()) ||
                    numSelectedItems != selections.getNumSelectedItems() ||
                    !progressText.equals(selections.getProgressFormattedString())) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The percent bits, the count and the text hash are mixed by XOR with multiplier 1000003,
        // in that order. Equal snapshots hash equally because equals compares the same three
        // fields.
        int floatToIntBits = Float.floatToIntBits(percentReached) ^ 1000003;
        // progressText has to be non-null here and in equals, and create ensures this with
        // requireNonNull.
        int i = progressText.hashCode();
        return (((floatToIntBits * 1000003) ^ numSelectedItems) * 1000003) ^ i;
    }

    @Override
    public final String toString() {
        float percentReachedf = percentReached;
        int numSelectedItems = this.numSelectedItems;
        String spannableString = this.progressText.toString();
        // The capacity is the text length plus 108 for the fixed labels and the two numbers. The
        // StringBuilder grows if that is too small.
        StringBuilder sb = new StringBuilder(spannableString.length() + 108);
        sb.append("Selections{percentReached=");
        sb.append(percentReachedf);
        sb.append(", numSelectedItems=");
        sb.append(numSelectedItems);
        sb.append(", progressFormattedString=");
        sb.append(spannableString);
        sb.append("}");
        return sb.toString();
    }
}
