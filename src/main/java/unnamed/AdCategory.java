package unnamed;

/**
 * Adds only a name to AdActivatable; subclasses supply it.
 */
public abstract class AdCategory implements AdActivatable {
    public abstract String getName();

    /**
     * The id of the layout this trigger belongs to: the name subclasses supply (triggers of this
     * kind carry their layout id as that name). Subclasses may give it directly.
     */
    public String getLayoutId() {
        return getName();
    }
}
