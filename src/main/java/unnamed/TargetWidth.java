/*
 * Immutable trio of dp width values implementing Bounds3, with equality, hashing and text form
 * based on its values.
 */
package unnamed;

public final class TargetWidth extends Bounds3 {
    /**
     * Returned by getScale; getHeight returns largeWidthTargetDp and getWidth returns
     * largeScreenWidthCutoffDp.
     */
    public final float smallWidthTargetDp;
    public final float largeWidthTargetDp;
    public final float largeScreenWidthCutoffDp;

    public TargetWidth(float f, float f2, float f3) {
        this.smallWidthTargetDp = f;
        this.largeWidthTargetDp = f2;
        this.largeScreenWidthCutoffDp = f3;
    }

    @Override // unnamed.Bounds3
    public final float getWidth() {
        return this.largeScreenWidthCutoffDp;
    }

    @Override // unnamed.Bounds3
    public final float getHeight() {
        return this.largeWidthTargetDp;
    }

    @Override // unnamed.Bounds3
    public final float getScale() {
        return this.smallWidthTargetDp;
    }

    /**
     * Compares float bit patterns via Float.floatToIntBits, so NaN equals NaN but 0.0f and -0.0f
     * differ. This keeps equals consistent with hashCode, which hashes the same bits.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Bounds3) {
            Bounds3 bounds3 = (Bounds3) obj;
            return Float.floatToIntBits(this.smallWidthTargetDp) == Float.floatToIntBits(bounds3.getScale()) && Float.floatToIntBits(this.largeWidthTargetDp) == Float.floatToIntBits(bounds3.getHeight()) && Float.floatToIntBits(this.largeScreenWidthCutoffDp) == Float.floatToIntBits(bounds3.getWidth());
        }
        return false;
    }

    /**
     * Mixes the three bit patterns with the 1000003 multiply-and-XOR scheme, in the same order
     * equals compares them.
     */
    @Override
    public final int hashCode() {
        return ((((Float.floatToIntBits(this.smallWidthTargetDp) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.largeWidthTargetDp)) * 1000003) ^ Float.floatToIntBits(this.largeScreenWidthCutoffDp);
    }

    @Override
    public final String toString() {
        float f = this.smallWidthTargetDp;
        float f2 = this.largeWidthTargetDp;
        float f3 = this.largeScreenWidthCutoffDp;
        // 135 is only an initial capacity; the builder grows if the text is longer.
        StringBuilder sb = new StringBuilder(135);
        sb.append("TargetWidth{smallWidthTargetDp=");
        sb.append(f);
        sb.append(", largeWidthTargetDp=");
        sb.append(f2);
        sb.append(", largeScreenWidthCutoffDp=");
        sb.append(f3);
        sb.append("}");
        return sb.toString();
    }
}
