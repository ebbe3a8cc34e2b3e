/*
 * Holds one shared provider for the transfer entity definition.
 */
package unnamed;

public final class TransferEntityHolder {
    public static final TransferEntityProvider PROVIDER = new TransferEntityProvider();
}
