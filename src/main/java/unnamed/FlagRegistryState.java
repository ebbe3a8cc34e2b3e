package unnamed;

/**
 * Fields are volatile so a registry written under the initializer lock is visible to readers that
 * take no lock.
 */
public final class FlagRegistryState {
    public volatile FlagRegistry registry;
    public volatile bwpw initializer;
    public volatile FlagRegistry fallbackRegistry;
}
