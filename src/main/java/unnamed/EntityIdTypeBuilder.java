/*
 * Collects entityId and entityType through public fields and turns them into an EntityIdTypeValue,
 * or throws IllegalStateException naming each missing property.
 */
package unnamed;

public final class EntityIdTypeBuilder extends EntityIdTypeBuilderBase {

  public String entityId;
  public int entityType;
  public byte initBits;

  @Override
  public final EntityIdType build() {
    // initBits must be exactly 1, which marks entityType as set.
    if (initBits == 1 && entityId != null) {
      return new EntityIdTypeValue(entityId, entityType);
    }
    StringBuilder missing = new StringBuilder();
    if (this.entityId == null) {
      missing.append(" entityId");
    }
    if (initBits == 0) {
      missing.append(" entityType");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
