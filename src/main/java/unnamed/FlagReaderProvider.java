package unnamed;

/**
 * A ButtonModule provider whose get() gives the creator client config FeatureFlags reads second.
 */
public interface FlagReaderProvider {
  CreatorClientConfig get();
}
