/*
 * Single-method callback that receives an event as an untyped Object.
 */
package unnamed;

public interface EventCallback2 {

  void onEvent(Object event);
}
