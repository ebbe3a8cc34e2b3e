/*
 * Holds one shared provider for the local image entity definition.
 */
package unnamed;

public final class LocalImageEntityHolder {
    public static final LocalImageEntityProvider PROVIDER = new LocalImageEntityProvider();
}
