/*
 * Immutable start and end coordinates of a repeated move animation. Equality accepts any
 * MoveAgainParametersBase with the same four coordinates, and the hash mixes them in order with
 * the multiplier 1000003. toString reports a duration of 250 that no field stores.
 */
package unnamed;

final class MoveAgainParameters extends MoveAgainParametersBase {
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public MoveAgainParameters(int fromX, int fromY, int toX, int toY) {
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public final int getFromX() {
        return fromX;
    }

    @Override
    public final int getFromY() {
        return fromY;
    }

    @Override
    public final int getToX() {
        return toX;
    }

    @Override
    public final int getToY() {
        return toY;
    }

    @Override
    public final void reset() {
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof MoveAgainParametersBase) {
                MoveAgainParametersBase other = (MoveAgainParametersBase) obj;
                // The other object's reset() runs before its coordinates are read; this class's
                // own reset is empty.
                other.reset();
                if (fromX == other.getFromX() && fromY == other.getFromY() && toX == other.getToX() && toY == other.getToY()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from fromX XOR a fixed constant, then repeatedly multiplies by 1000003 and XORs
        // in the next coordinate; int overflow wraps, which hashing tolerates.
        return ((((((this.fromX ^ 0xdc09286b) * 1000003) ^ this.fromY) * 1000003) ^ this.toX) * 1000003) ^ this.toY;
    }

    @Override
    public final String toString() {
        int i = this.fromX;
        int i2 = this.fromY;
        int i3 = this.toX;
        return "MoveAgainParameters{duration=" + "250" + ", fromX=" + i + ", fromY=" + i2 + ", toX=" + i3 + ", toY=" + this.toY + "}";
    }
}
