package unnamed;

/**
 * Adds only a name to AdActivatable; subclasses supply it.
 */
public abstract class AdBadge implements AdActivatable {
    public abstract String getName();
}
