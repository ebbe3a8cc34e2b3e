package unnamed;

/**
 * Reads and writes entities of the entity store: observation of one entity or all of them, an
 * id filter, and the writes by key, id or batch.
 */
public interface EntityQuery {

  /** Narrows this query to the entity with the given id. */
  EntityQuery filterById(String entityId);

  bvjr observe();

  bvjr observeWith(EntityObserver observer);

  bvjr observeAll();

  void delete(EntityKeyHolder key);

  void putWithMetadata(EntityKeyHolder key, EntityMetadata metadata);

  void putMetadata(String entityId, EntityMetadata metadata);

  void deleteById(String entityId);

  void deleteByKey(EntityKeyHolder key);

  void applyEdit(String entityKey, StepRequest editStepRequest, byte[] feedback);

  void deleteEntries(ClickLogEvent event);

  void putEntries(ClickLogEvent event, EntityMetadata metadata);
}
