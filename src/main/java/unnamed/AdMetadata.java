/*
 * Abstract model that exposes only a name through getName.
 */
package unnamed;

public abstract class AdMetadata {
    public abstract String getName();
}
