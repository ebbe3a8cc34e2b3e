package unnamed;

/**
 * Per-account engagement client, looked up through EngagementClientSource.contextOf().
 * EngagementFutureFunction calls fetch(EngagementType, sourceMap, 60000) on it; that method waits for
 * the EngagementType enum, which is not in the tree yet.
 */
public interface EngagementDataClient {
}
