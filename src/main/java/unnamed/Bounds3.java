/*
 * Abstract holder of width, height and scale values that subclasses supply.
 */
package unnamed;

public abstract class Bounds3 {
    public abstract float getWidth();
    public abstract float getHeight();
    public abstract float getScale();
}
