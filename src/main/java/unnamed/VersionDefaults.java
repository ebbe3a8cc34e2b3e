/*
 * Holds one shared VersionDefault, created at class initialization.
 */
package unnamed;

public final class VersionDefaults {

  public static final VersionDefault DEFAULT_INSTANCE = new VersionDefault();
}
