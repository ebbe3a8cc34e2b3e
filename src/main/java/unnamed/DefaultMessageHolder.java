/*
 * Keeps a single DefaultMessage2, created when this class initializes, so its arena is allocated
 * once and the instance is shared.
 */
package unnamed;

public final class DefaultMessageHolder {
  public static final DefaultMessage2 instance = new DefaultMessage2();
}
