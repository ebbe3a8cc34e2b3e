/*
 * Builds a DisplayItem through two subclass hooks. build first fixes an id, taking one from a
 * shared counter when none is set. It then creates the component and gives it a default state if
 * its config is hidden.
 */
package unnamed;

public abstract class ComponentBuilder {
    public ComponentBuilder() {
    }

    public ComponentBuilder(int i) {
    }

    public abstract DisplayItem createComponent();

    public abstract long getId();

    public abstract void setId(long j);

    public final DisplayItem build() {
        long id;
        // An id of 0 means unset. For example, with nextId 5 the item gets 5 and the seed moves to
        // 6.
        if (getId() == 0) {
            // no id set: take the next one from the shared seed
            StableIdSeed stableIdSeed = SeedHolder.seed;
            id = stableIdSeed.nextId;
            stableIdSeed.nextId = id + 1;
        } else {
            id = getId();
        }
        setId(id);
        DisplayItem createComponent = createComponent();
        // The created item must also be a DisplayConfig, or this cast throws ClassCastException.
        DisplayConfig displayConfig = (DisplayConfig) createComponent;
        if (displayConfig.hidden) {
            Continuation continuation = displayConfig.accessory;
            createComponent.defaultState = new RecyclerViewStateSnapshot(null, continuation);
        }
        return createComponent;
    }
}
