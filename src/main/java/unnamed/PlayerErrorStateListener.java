/*
 * Receives a reset signal and, through onConfigLoaded, a PlayerErrorEvent.
 */
package unnamed;

public interface PlayerErrorStateListener {
  void onReset();

  void onConfigLoaded(PlayerErrorEvent renderer);
}
