/*
 * Immutable connected flag that publishStatus stores and compares against on its next call.
 */
package unnamed;

@Deprecated
public class NetworkState {
    public final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }
}
