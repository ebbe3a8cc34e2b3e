/*
 * Abstract source of two booleans, enabled and visible, for subclasses.
 */
package unnamed;

public abstract class BooleanStateProvider {
    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}
