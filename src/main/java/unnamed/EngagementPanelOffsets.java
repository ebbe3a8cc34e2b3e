/*
 * Immutable PanelOffsets value. The constructor's resizeDelta and yOffsetForStaticState are stored
 * as xOffset and yOffset, and returned by getWidth and getHeight respectively.
 */
package unnamed;

final class EngagementPanelOffsets extends PanelOffsets {

    public EngagementPanelOffsets(int resizeDelta, int yOffsetForStaticState) {
        this.xOffset = resizeDelta;
        this.yOffset = yOffsetForStaticState;
    }

    private final int xOffset;
    private final int yOffset;

    @Override
    public final int getWidth() {
        return this.xOffset;
    }

    @Override
    public final int getHeight() {
        return this.yOffset;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = true;
        if (object != this) {
            // Equality accepts any PanelOffsets whose getWidth and getHeight match, so it holds
            // across implementations of that type.
            if (object instanceof PanelOffsets) {
                PanelOffsets internal = (PanelOffsets) object;
                if (this.xOffset == internal.getWidth() &&
                        this.yOffset == internal.getHeight()) {
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Example: (0, 5) hashes to (1000003 * 1000003) ^ 5 in wrapping int arithmetic, since 0 ^
        // 1000003 is 1000003.
        return ((this.xOffset ^ 1000003) * 1000003) ^ this.yOffset;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EngagementPanelOffsets{");
        sb.append("xOffset=").append(xOffset);
        sb.append(", yOffset=").append(yOffset);
        sb.append('}');
        return sb.toString();
    }
}
