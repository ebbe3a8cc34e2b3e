/*
 * Abstract AdRenderable whose subclasses supply a hint string through getHint.
 */
package unnamed;

public abstract class AdHintHolder implements AdRenderable {
    public abstract String getHint();
}
