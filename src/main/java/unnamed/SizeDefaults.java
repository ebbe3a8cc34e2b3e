/*
 * Holds one shared SizeMessage, created when the class loads.
 */
package unnamed;

public final class SizeDefaults {
   public static final SizeMessage DEFAULT_INSTANCE = new SizeMessage();
}
