/*
 * Abstract pairing of an entity id string with an integer entity type.
 */
package unnamed;

public abstract class EntityIdType {

  public abstract int getEntityType();

  public abstract String getEntityId();
}
