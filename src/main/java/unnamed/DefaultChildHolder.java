/*
 * Holds the single shared DefaultChild, created when this holder class first initializes.
 */
package unnamed;

final class DefaultChildHolder {
    public static final DefaultChild defaultInstance = new DefaultChild();
}
