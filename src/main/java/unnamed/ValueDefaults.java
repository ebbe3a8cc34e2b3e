/*
 * Holds one shared ValueMessage, built in a new arena when this class loads.
 */
package unnamed;

public final class ValueDefaults {
   public static final ValueMessage DEFAULT_INSTANCE = new ValueMessage();
}
