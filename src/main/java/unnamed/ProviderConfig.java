package unnamed;

/**
 * A provider config; ConfigHolder6 holds one.
 */
public final class ProviderConfig {
}
