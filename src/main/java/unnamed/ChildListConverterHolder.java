/*
 * Holds one shared ChildListConverterProvider, created when this class initializes.
 */
package unnamed;

public final class ChildListConverterHolder {
  public static final ChildListConverterProvider factory = new ChildListConverterProvider();
}
