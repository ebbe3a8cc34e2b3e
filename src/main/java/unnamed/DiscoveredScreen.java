package unnamed;

/**
 * A screen a SyncWatchController looks up a session for (findSession). Written as the type alone:
 * its users so far only name it.
 */
public interface DiscoveredScreen {
}
