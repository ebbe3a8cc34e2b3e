/*
 * Immutable rectangle given by its origin and size, with value equality over all four floats.
 */
package unnamed;

import j$.util.Objects;

public final class Viewport {
    public final float originX;

    public final float originY;

    public final float sizeX;

    public final float sizeY;

    public Viewport(float originX, float originY, float sizeX, float sizeY) {
        this.originX = originX;
        this.originY = originY;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj != null) {
            if (obj == this) {
                z = true;
            } else if (obj instanceof Viewport) {
                Viewport viewport = (Viewport) obj;
                // Compares the floats with ==, so 0.0 equals -0.0, and a NaN field makes a
                // viewport equal only to itself through the identity check.
                if (this.originX == viewport.originX && this.sizeX == viewport.sizeX && this.sizeY == viewport.sizeY && this.originY == viewport.originY) {
                    z = true;
                }
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares.
        return Objects.hash(this.originX, this.originY, this.sizeX, this.sizeY);
    }
}
