package unnamed;

/**
 * Renderable ad item whose only member is a name supplied by subclasses.
 */
public abstract class NamedItem implements AdRenderable {
    public abstract String getName();
}
