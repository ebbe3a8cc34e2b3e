package unnamed;

/**
 * Base of the handlers that keep one entity type of the entity store (DVR recording, bell follow,
 * spoiler mode) in step with the app's states: a subclass names its entity class, turns a stored
 * entity or an initial state into a state, and turns a state back into an entity update that is
 * written through store.
 */
public abstract class StateHandler {
    /** The entity store client the handler reads and writes through. */
    public final ChimeSyncClient store;

    protected StateHandler(ChimeSyncClient store) {
        this.store = store;
    }

    /** The entity model class this handler works on. */
    protected abstract Class getEntityClass();

    /** The state held by a stored entity of getEntityClass(). */
    protected abstract EntityState fromEntity(EntityKeyHolder entity);

    /** The state an initial state of this handler's global state type stands for. */
    public abstract EntityState fromInitialState(InitialState state);

    /** The entity update that stores the given state. */
    public abstract ClickLogEvent toEntityUpdate(EntityState state);
}
