/*
 * Abstract AdRenderable with an enabled flag and a code string supplied by subclasses.
 */
package unnamed;

public abstract class AdToggleItem implements AdRenderable {
    public abstract boolean isEnabled();

    public abstract String getCode();
}
