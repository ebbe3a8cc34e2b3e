/*
 * Two shared static int arrays; final does not stop writes to their elements.
 */
package unnamed;

public final class UnpluggedToolbarAttrs {
  public static final int[] styleableAttrs = {2130968578, 2130968808, 2130969235, 2130969427, 2130969766, 2130970447};
  public static final int[] extraAttrs = {2130970891};
}
