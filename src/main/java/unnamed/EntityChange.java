package unnamed;

import java.util.Objects;

/**
 * One change to an entity in the entity store: the entity's key, its value before and after the
 * change and the metadata before and after it. A value is null when the entity did not exist on
 * that side of the change (created or deleted). Built by EntityChangeBuilder.
 */
public final class EntityChange {
  private final String entityKey;
  private final EntityKeyHolder previousValue;
  private final EntityKeyHolder currentValue;
  private final Object previousMetadata;
  private final Object currentMetadata;

  public EntityChange(
      String entityKey,
      EntityKeyHolder previousValue,
      EntityKeyHolder currentValue,
      Object previousMetadata,
      Object currentMetadata) {
    this.entityKey = entityKey;
    this.previousValue = previousValue;
    this.currentValue = currentValue;
    this.previousMetadata = previousMetadata;
    this.currentMetadata = currentMetadata;
  }

  public String getEntityKey() {
    return entityKey;
  }

  /** The entity before the change, or null when the change created it. */
  public EntityKeyHolder getPreviousEntity() {
    return previousValue;
  }

  /** The entity after the change, or null when the change deleted it. */
  public EntityKeyHolder getCurrentEntity() {
    return currentValue;
  }

  public Object getPreviousMetadata() {
    return previousMetadata;
  }

  public Object getCurrentMetadata() {
    return currentMetadata;
  }

  @Override
  public String toString() {
    return "EntityChange{entityKey=" + entityKey + ", previousValue=" + previousValue
        + ", currentValue=" + currentValue + ", previousMetadata=" + previousMetadata
        + ", currentMetadata=" + currentMetadata + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof EntityChange)) {
      return false;
    }
    EntityChange that = (EntityChange) o;
    return entityKey.equals(that.entityKey)
        && Objects.equals(previousValue, that.previousValue)
        && Objects.equals(currentValue, that.currentValue)
        && Objects.equals(previousMetadata, that.previousMetadata)
        && Objects.equals(currentMetadata, that.currentMetadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entityKey, previousValue, currentValue, previousMetadata, currentMetadata);
  }
}
