/*
 * Abstract AdRenderable whose subclasses supply an identifier string through getIdentifier.
 */
package unnamed;

public abstract class AdIdentifierHolder implements AdRenderable {
    public abstract String getIdentifier();
}
