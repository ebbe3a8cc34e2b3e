package unnamed;

/**
 * An entity as loaded from the entity store; OptionalWrapMapper wraps each loaded one in an
 * Optional.
 */
public class StoredEntity {
  /** The entity's message, with the key it is stored under. */
  public StoredEntityProto proto;
}
