/*
 * Abstract AdRenderable whose subclasses supply a key string through getKey.
 */
package unnamed;

public abstract class AdKeyHolder implements AdRenderable {
    public abstract String getKey();
}
