/*
 * Callback for executed request info; NONE discards every event.
 */
package unnamed;

public interface Listener {
  void onEvent(ExecutedHttpRequestInfoBase data);

  Listener NONE = new NoOpListener();
}
