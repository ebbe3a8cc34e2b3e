/*
 * Holds one shared DefaultShape, created once when this holder class initializes.
 */
package unnamed;

final class DefaultHolder {
    public static final DefaultShape defaultInstance = new DefaultShape();
}
