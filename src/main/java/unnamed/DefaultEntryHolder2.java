/*
 * Holds one shared EntryMessage3, created in its own new arena when this class loads.
 */
package unnamed;

public final class DefaultEntryHolder2 {
   public static final EntryMessage3 DEFAULT_INSTANCE = new EntryMessage3();
}
