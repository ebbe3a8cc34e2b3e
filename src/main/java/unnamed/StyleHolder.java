package unnamed;

/**
 * Base of the per-entity-type state entries (DVR recording, bell follow, spoiler mode, watched
 * state and offline metadata). Each entry wraps the handler that turns entity-store changes of its
 * type into states. StyleFactory.styleFor picks the entry for an entity type, and the view binders
 * are handed that entry to read their states through.
 */
public abstract class StyleHolder {
    /** The wrapped handler for this entry's entity type. */
    public final Object handler;

    protected StyleHolder(Object handler) {
        this.handler = handler;
    }
}
