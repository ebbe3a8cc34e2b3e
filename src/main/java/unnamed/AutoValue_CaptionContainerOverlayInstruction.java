/*
 * Immutable value holding the position and size of a caption container as four ratios, produced by
 * the overlay instruction builder. Equality, hashing and the text form all use the four doubles in
 * the order X, Y, width, height. Two instances with the same bit patterns therefore compare equal
 * and hash alike.
 */
package unnamed;

public final class AutoValue_CaptionContainerOverlayInstruction extends CaptionContainerOverlayInstruction {
    public final double containerHeightRatio;
    public final double containerTopLeftCornerXRatio;
    public final double containerTopLeftCornerYRatio;
    public final double containerWidthRatio;

    /**
     * Values are stored as given, with no range check, so ratios outside 0 to 1, negative values
     * or NaN are kept.
     */
    public AutoValue_CaptionContainerOverlayInstruction(double x, double y, double width, double height) {
        this.containerTopLeftCornerXRatio = x;
        this.containerTopLeftCornerYRatio = y;
        this.containerWidthRatio = width;
        this.containerHeightRatio = height;
    }

    @Override
    public final double getContainerHeightRatio() {
        return this.containerHeightRatio;
    }

    @Override
    public final double getContainerTopLeftCornerXRatio() {
        return this.containerTopLeftCornerXRatio;
    }

    @Override
    public final double getContainerTopLeftCornerYRatio() {
        return this.containerTopLeftCornerYRatio;
    }

    @Override
    public final double getContainerWidthRatio() {
        return this.containerWidthRatio;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof CaptionContainerOverlayInstruction) {
                CaptionContainerOverlayInstruction other = (CaptionContainerOverlayInstruction) obj;
                // Comparing raw bits rather than using == makes NaN equal to itself and treats 0.0
                // and -0.0 as different, which keeps equals consistent with hashCode. Any
                // CaptionContainerOverlayInstruction subclass can be equal, because the other side
                // is read through its getters.
                if (Double.doubleToLongBits(this.containerTopLeftCornerXRatio) == Double.doubleToLongBits(other.getContainerTopLeftCornerXRatio()) && Double.doubleToLongBits(this.containerTopLeftCornerYRatio) == Double.doubleToLongBits(other.getContainerTopLeftCornerYRatio()) && Double.doubleToLongBits(this.containerWidthRatio) == Double.doubleToLongBits(other.getContainerWidthRatio()) && Double.doubleToLongBits(this.containerHeightRatio) == Double.doubleToLongBits(other.getContainerHeightRatio())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each double is folded to an int by XOR-ing its high and low 32 bits; for 1.0 the bits
        // are 0x3FF0000000000000, which fold to 0x3FF00000.
        long xBits = (Double.doubleToLongBits(this.containerTopLeftCornerXRatio) >>> 32) ^ Double.doubleToLongBits(this.containerTopLeftCornerXRatio);
        long yBits = (Double.doubleToLongBits(this.containerTopLeftCornerYRatio) >>> 32) ^ Double.doubleToLongBits(this.containerTopLeftCornerYRatio);
        long widthBits = (Double.doubleToLongBits(this.containerWidthRatio) >>> 32) ^ Double.doubleToLongBits(this.containerWidthRatio);
        long heightBits = (Double.doubleToLongBits(this.containerHeightRatio) >>> 32) ^ Double.doubleToLongBits(this.containerHeightRatio);
        // The folded values are mixed by XOR and multiplication by 1000003 in field order, so
        // swapping two fields changes the result; int overflow simply wraps.
        return ((((int) xBits ^ 1000003) * 1000003 ^ (int) yBits) * 1000003 ^ (int) widthBits) * 1000003 ^ (int) heightBits;
    }

    @Override
    public final String toString() {
        double x = this.containerTopLeftCornerXRatio;
        double y = this.containerTopLeftCornerYRatio;
        double width = this.containerWidthRatio;
        double height = this.containerHeightRatio;
        // 149 is only a starting capacity; the StringBuilder grows if the printed doubles need
        // more room.
        StringBuilder sb = new StringBuilder(149);
        sb.append("CaptionContainerOverlayInstruction{containerTopLeftCornerXRatio=");
        sb.append(x);
        sb.append(", containerTopLeftCornerYRatio=");
        sb.append(y);
        sb.append(", containerWidthRatio=");
        sb.append(width);
        sb.append(", containerHeightRatio=");
        sb.append(height);
        sb.append("}");
        return sb.toString();
    }
}
