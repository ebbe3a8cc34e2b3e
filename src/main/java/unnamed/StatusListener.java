/*
 * Callback interface with one method, receiving each StatusUpdate it is given.
 */
package unnamed;

public interface StatusListener {
  void onStatusChanged(StatusUpdate statusUpdate);
}
