/*
 * Enumerates the five build flavors that flavor providers return, such as PROD.
 */
package unnamed;

public enum BuildFlavor {
  PROD,
  DEV,
  ROBOLECTRIC,
  EMULATOR,
  UNKNOWN;

  BuildFlavor() {}
}
