package unnamed;

/**
 * A ButtonModule provider whose get() gives the primary flag group FeatureFlags reads.
 */
public interface FlagSourceProvider {
  FlagValues get();
}
