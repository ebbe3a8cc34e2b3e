package unnamed;

/**
 * A ButtonModule provider whose get() gives the nested flag group FeatureFlags reads last.
 */
public interface FlagStoreProvider {
  FlagValues get();
}
