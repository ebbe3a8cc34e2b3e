/*
 * Holds one shared ConfigMessage9, made at class load with argument 0.
 */
package unnamed;

final class ConfigMessageDefaults {

  public static final ConfigMessage9 defaultInstance = new ConfigMessage9(0);
}
