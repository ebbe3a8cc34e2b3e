/*
 * Abstract pair of boolean flags: enabled and visible.
 */
package unnamed;

public abstract class TenxFlags {
    public abstract boolean isEnabled();

    public abstract boolean isVisible();
}
