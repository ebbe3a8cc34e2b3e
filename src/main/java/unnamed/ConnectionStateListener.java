package unnamed;

/**
 * Listens to the connection state of a cast device controller: connected, failed, suspended and
 * disconnected, the last three with their int code.
 */
public interface ConnectionStateListener {
  void onConnected();

  void onConnectionFailed(int statusCode);

  void onConnectionSuspended(int reason);

  void onDisconnected(int reason);
}
