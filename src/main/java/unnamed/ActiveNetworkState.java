package unnamed;

/**
 * The active network as NetworkStateMonitor last saw it: unknown, none, or a connected network
 * with its capability flags.
 */
public abstract class ActiveNetworkState {
}
