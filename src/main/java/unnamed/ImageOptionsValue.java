/*
 * Holds one corner radius, reports it as the ProgressCounter progress, and compares, hashes and
 * prints by that radius alone.
 */
package unnamed;

public final class ImageOptionsValue extends ProgressCounter {
    public final int primaryImageCornerRadiusDp;

    public ImageOptionsValue(int primaryImageCornerRadiusDp) {
        this.primaryImageCornerRadiusDp = primaryImageCornerRadiusDp;
    }

    @Override
    public final void reset() {}

    @Override
    public final void release() {}

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual;
        if (obj == this) {
            isEqual = true;
        } else if (!(obj instanceof ProgressCounter)) {
            isEqual = false;
        } else if (this.primaryImageCornerRadiusDp == ((ProgressCounter) obj).getProgress()) {
            ((ProgressCounter) obj).reset();
            ((ProgressCounter) obj).release();
            isEqual = true;
        } else {
            isEqual = false;
        }
        return isEqual;
    }

    @Override
    public final int hashCode() {
        // -721379959 is 1000003*1000003 wrapped to 32 bits. DisplayConfig.hashCode inlines this
        // same term.
        return ((this.primaryImageCornerRadiusDp ^ 1000003) * -721379959) ^ 0;
    }

    @Override
    public final String toString() {
        // The secondary and tertiary radii always print as 0, since only the primary radius is
        // stored.
        return "ImageOptions{primaryImageCornerRadiusDp=" + this.primaryImageCornerRadiusDp + ", secondaryImageCornerRadiusDp=" + 0 + ", tertiaryImageCornerRadiusDp=" + 0 + "}";
    }

    @Override
    public final int getProgress() {
        return this.primaryImageCornerRadiusDp;
    }
}
