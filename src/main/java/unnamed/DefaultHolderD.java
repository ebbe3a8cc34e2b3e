/*
 * Holds one shared EmptySpec, created once when this holder class initializes.
 */
package unnamed;

final class DefaultHolderD {

    public static final EmptySpec defaultInstance = new EmptySpec();
}
