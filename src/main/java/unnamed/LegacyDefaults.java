/*
 * Holds one shared default LegacyMessage2, built when the class initializes.
 */
package unnamed;

public final class LegacyDefaults {
   public static final LegacyMessage2 DEFAULT_INSTANCE = new LegacyMessage2();
}
