package unnamed;

/**
 * Renderable ad item exposing only an enabled flag supplied by subclasses.
 */
public abstract class ToggleItem implements AdRenderable {
    public abstract boolean isEnabled();
}
