/*
 * Immutable EntityIdType holding an id and a type; equality and hashing use only these two fields,
 * so two equal EntityIdTypeValue objects hash alike.
 */
package unnamed;

public final class EntityIdTypeValue extends EntityIdType {

  public final String entityId;

  private final int entityType;

  public EntityIdTypeValue(String entityId, int entityType) {
    this.entityId = entityId;
    this.entityType = entityType;
  }

  @Override
  public final String getEntityId() {
    return entityId;
  }

  @Override
  public final int getEntityType() {
    return entityType;
  }

  @Override
  public final String toString() {
    return "EntityIdTypeValue{entityId=" + entityId + ", entityType=" + entityType + "}";
  }

  @Override
  public final boolean equals(Object obj) {
    boolean result = true;
    if (obj != this) {
      // Any EntityIdType qualifies and is compared through its getters, so another subclass with
      // the same id and type counts as equal.
      if (obj instanceof EntityIdType) {
        EntityIdType other = (EntityIdType) obj;
        if (this.entityId.equals(other.getEntityId()) && this.entityType == other.getEntityType()) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // Dereferences entityId, as equals does, so both need a non-null id, which EntityIdTypeBuilder
    // checks.
    return ((this.entityId.hashCode() ^ 1000003) * 1000003 ^ this.entityType);
  }
}
