/*
 * Holds a rectangle's origin and size; the two-argument constructor puts the origin at 0,0 with
 * the given size.
 */
package unnamed;

final class RectDimensions {
    int height;
    int originX;
    int originY;
    int width;

    public RectDimensions(int width, int height) {
        super();
        originX = 0;
        this.width = width;
        originY = 0;
        this.height = height;
    }

    public RectDimensions() {
    }

    public RectDimensions(int i) {
    }
}
