package unnamed;

/**
 * Supplies the hot config to a section list controller config.
 */
public interface HotConfigSupplier {
}
