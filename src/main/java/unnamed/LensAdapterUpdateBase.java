/*
 * Read-only contract for an adapter update: type code, renderer, and old and new positions.
 */
package unnamed;

public abstract class LensAdapterUpdateBase {
    public abstract int getNewPosition();
    public abstract int getOldPosition();
    public abstract Renderer getRenderer();
    public abstract int getType();
}
