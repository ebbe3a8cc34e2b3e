/*
 * Holds one shared DefaultEntryMessage, created with its own arena when this class first
 * initializes.
 */
package unnamed;

public final class DefaultEntryHolder {
  public static final DefaultEntryMessage defaultEntry = new DefaultEntryMessage();
}
