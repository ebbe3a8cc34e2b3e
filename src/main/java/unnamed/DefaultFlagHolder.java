/*
 * Holds one shared DefaultFlagMessage, created with its own arena when this class first
 * initializes.
 */
package unnamed;

public final class DefaultFlagHolder {
  public static final DefaultFlagMessage defaultFlag = new DefaultFlagMessage();
}
