package unnamed;

/**
 * A client action as the offline orchestration queues it: its own id, the id of the root action of
 * its chain and of the action it was chained after (null for a top-level action), the entity type
 * read from the action's entity key, and its enqueue time in nanoseconds, by which actions of equal
 * priority are ordered.
 */
public final class QueuedAction {
    public final String id;
    public final ClientAction clientAction;
    public final int entityType;
    public final long enqueueTime;
    public final String rootId;
    public String parentId;

    public QueuedAction(String id, ClientAction clientAction, int entityType, long enqueueTime, String rootId, String parentId) {
        this.id = id;
        this.clientAction = clientAction;
        this.entityType = entityType;
        this.enqueueTime = enqueueTime;
        this.rootId = rootId;
        this.parentId = parentId;
    }
}
