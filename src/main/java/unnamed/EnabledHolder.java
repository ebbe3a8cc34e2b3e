/*
 * Holds one mutable static flag, false until some code sets it.
 */
package unnamed;

public final class EnabledHolder {

  public static boolean enabled;
}
