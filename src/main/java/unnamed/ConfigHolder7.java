/*
 * Holds a single TransferRegistry2, fixed at construction.
 */
package unnamed;

public final class ConfigHolder7 {

    public final TransferRegistry2 config;

    public ConfigHolder7(TransferRegistry2 config) {
        this.config = config;
    }
}
