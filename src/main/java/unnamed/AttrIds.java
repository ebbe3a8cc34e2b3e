/*
 * Holds a one-element array with a single attribute resource id.
 */
package unnamed;

public final class AttrIds {
  public static final int[] attrs = {2130970017};
}
