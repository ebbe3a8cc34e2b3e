/*
 * Holds one shared DefaultListMessage, created with its own arena when this class first
 * initializes.
 */
package unnamed;

public final class DefaultWrapperHolder {
  public static final DefaultListMessage defaultWrapper = new DefaultListMessage();
}
