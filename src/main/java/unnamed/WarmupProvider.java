package unnamed;

/**
 * A provider called once for its effect before a reel sequence trigger adapter is built; its result is discarded.
 */
public interface WarmupProvider {
  Object get();
}
