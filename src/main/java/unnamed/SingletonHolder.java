/*
 * Holds one shared instance in INSTANCE; the class has no state or behavior of its own.
 */
package unnamed;

public final class SingletonHolder {
  public static final SingletonHolder INSTANCE = new SingletonHolder();
}
