/*
 * A mutable pair of float offsets with no behaviour; both start at 0.
 */
package unnamed;

public final class Offset2D {
    public float offsetX;
    public float offsetY;
}
