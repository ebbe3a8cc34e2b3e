/*
 * Holds the shared DefaultMessageB instance, created once at class initialization.
 */
package unnamed;

public final class DefaultMessageBHolder {
  public static final DefaultMessageB DEFAULT_INSTANCE = new DefaultMessageB();
}
