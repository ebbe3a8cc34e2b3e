package unnamed;

/**
 * Base of the per-entity toggle states (bell follow, spoiler mode, recording): an entity key and
 * whether the state is on.
 */
public abstract class EntityState {
    public abstract boolean isEnabled();

    public abstract String getEntityKey();
}
