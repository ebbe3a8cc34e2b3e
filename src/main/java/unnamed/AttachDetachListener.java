/*
 * Receives paired callbacks when something is attached and detached.
 */
package unnamed;

public interface AttachDetachListener {
  void onAttach();

  void onDetach();

}
