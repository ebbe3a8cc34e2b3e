/*
 * Holds public static int arrays of attribute ids; textAttrs and tintAttrs hold the same single
 * value.
 */
package unnamed;

public final class AttrIds2
{
  public static final int[] colorAttrs = { 2130970940 };
  public static final int[] paddingAttrs = { 2130969133, 2130969757 };
  public static final int[] selectorAttrs = { 2130969777, 2130970940 };
  public static final int[] textAttrs = { 2130970750 };
  public static final int[] tintAttrs = { 2130970750 };
}
