/*
 * Abstract base whose only method reports whether the subclass is available.
 */
package unnamed;

public abstract class Loadable {

    public abstract boolean isAvailable();
}
