/*
 * Callback that receives each dispatched event through handle; isEager returns false in both
 * InjectedSubscriber and MethodSubscriber.
 */
package unnamed;

public interface EventHandler {
  void handle(Object obj);
  boolean isEager();
}
