/*
 * Its static initializer sets DEFAULT_VALUE to 0 and creates one FlagName.
 */
package unnamed;

final class DynamicSkuTestFlags extends FlagsBase {

  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    new FlagName("com.dynamic.sku.test.app");
  }
}
