package unnamed;

/**
 * The last engagement data kept per feed id (the FeedItemEngagementData of EngagementDataLookup's
 * log message), handed on wrapped in an Optional. No member of it is read anywhere in the tree, so
 * none is written.
 */
public class EngagementData {
}
