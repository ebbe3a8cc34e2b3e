/*
 * Immutable OffsetPair value holding two ints, returned by getLeading and getTrailing. Equality,
 * the hash and toString are all built from those two fields.
 */
package unnamed;

final class CumulativeDeltaForScreenClampedContext extends OffsetPair {

    public CumulativeDeltaForScreenClampedContext(int resizeDelta, int yOffsetForStaticState) {
        this.resizeDelta = resizeDelta;
        this.yOffsetForStaticState = yOffsetForStaticState;
    }

    private final int resizeDelta;
    private final int yOffsetForStaticState;

    @Override
    public final int getLeading() {
        return this.resizeDelta;
    }

    @Override
    public final int getTrailing() {
        return this.yOffsetForStaticState;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            // Any OffsetPair with matching getLeading and getTrailing counts as equal, not only
            // this class, so other implementations' hashCode must agree with this one.
            if (object instanceof OffsetPair) {
                OffsetPair internal = (OffsetPair) object;
                if (this.resizeDelta == internal.getLeading() &&
                        this.yOffsetForStaticState == internal.getTrailing()) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: (1, 2) gives ((1 ^ 1000003) * 1000003) ^ 2 = (1000002 * 1000003) ^ 2, with the
        // product wrapping in int arithmetic.
        return ((this.resizeDelta ^ 1000003) * 1000003) ^ this.yOffsetForStaticState;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CumulativeDeltaForScreenClampedContext{");
        sb.append("resizeDelta=").append(resizeDelta);
        sb.append(", yOffsetForStaticState=").append(yOffsetForStaticState);
        sb.append('}');
        return sb.toString();
    }

}
