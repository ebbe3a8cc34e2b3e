package unnamed;

/**
 * The cast icon's combined state: the awareness state, the connection status (1 connected, 0
 * connecting, 2 not connected) and whether a connection is being made (IconStateCombiner builds it).
 */
public final class CastIconState {
  public final CastIconAwarenessState awarenessState;
  public final int connectionStatus;
  public final boolean connecting;

  public CastIconState(CastIconAwarenessState awarenessState, int connectionStatus, boolean connecting) {
    this.awarenessState = awarenessState;
    this.connectionStatus = connectionStatus;
    this.connecting = connecting;
  }
}
