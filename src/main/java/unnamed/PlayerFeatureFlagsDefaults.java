package unnamed;

/**
 * Holds PlayerFeatureFlags.DEFAULT_INSTANCE (BufferConfig2's default instance). An interface's constants are
 * initialised apart from the classes that implement it, so reading it never runs into BufferConfig2's
 * static initialisation half done.
 */
public interface PlayerFeatureFlagsDefaults {
  PlayerFeatureFlags DEFAULT_INSTANCE = BufferConfig2.DEFAULT_INSTANCE;
}
