package unnamed;

/**
 * The events that a delayed event store's deprecated loadAll hands back in one piece. Nothing in
 * the tree reads it yet, so it declares no members.
 */
public interface DelayedEventBatch {
}
