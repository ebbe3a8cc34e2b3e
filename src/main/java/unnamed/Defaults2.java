/*
 * Holds one shared DefaultMessage9, built once with its no-argument constructor when the class
 * loads.
 */
package unnamed;

public final class Defaults2 {
  public static final DefaultMessage9 DEFAULT_INSTANCE =
      new DefaultMessage9();
}
