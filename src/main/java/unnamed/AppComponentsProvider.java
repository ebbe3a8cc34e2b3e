package unnamed;

/**
 * A provider of the AppComponents, as PlaybackCueManagerProvider takes it.
 */
public interface AppComponentsProvider {
  Object get();
}
