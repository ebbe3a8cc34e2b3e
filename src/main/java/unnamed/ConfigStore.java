package unnamed;

/**
 * The config value that OverlayObservableProvider and ConfigHolderFactory3 fetch from their
 * delegating binding and hand to ConfigHolder12. Its callers only pass it along and read no member.
 */
public interface ConfigStore {
}
