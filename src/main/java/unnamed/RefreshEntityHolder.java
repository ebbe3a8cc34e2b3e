/*
 * Holds one shared provider for the refresh entity definition.
 */
package unnamed;

public final class RefreshEntityHolder {
    public static final RefreshEntityProvider PROVIDER = new RefreshEntityProvider();
}
