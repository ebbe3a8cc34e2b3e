/*
 * Base type whose subclasses each report an integer priority through getPriority.
 */
package unnamed;

public abstract class Prioritized {
    protected abstract int getPriority();
}
