package unnamed;

/**
 * An {@link EntityQuery} that can also store the bytes of an entity by id.
 */
public interface EntityStore2 extends EntityQuery {

  /**
   * Stores the bytes for this id; NoOpEntityStore discards them.
   */
  void putBytes(String entityId, byte[] bytes);
}
