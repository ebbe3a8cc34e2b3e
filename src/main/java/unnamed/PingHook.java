/*
 * Interface whose NONE constant supplies one shared no-op hook instance.
 */
package unnamed;

public interface PingHook {
  public static final PingHook NONE = new NoOpPingHook();
}
