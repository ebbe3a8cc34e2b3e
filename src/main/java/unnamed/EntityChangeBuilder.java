package unnamed;

/** Builder for EntityChange. The callers check entityKey for null before setting it. */
public final class EntityChangeBuilder {
  public String entityKey;
  public EntityKeyHolder previousValue;
  public EntityKeyHolder currentValue;
  public Object previousMetadata;
  public Object currentMetadata;

  public EntityChange build() {
    if (entityKey == null) {
      throw new IllegalStateException("Missing required properties: entityKey");
    }
    return new EntityChange(entityKey, previousValue, currentValue, previousMetadata, currentMetadata);
  }
}
