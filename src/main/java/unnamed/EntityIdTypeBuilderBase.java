package unnamed;

/**
 * Builds an {@link EntityIdType}.
 */
public abstract class EntityIdTypeBuilderBase {

  /**
   * EntityIdTypeBuilder throws IllegalStateException when required fields are unset.
   */
  public abstract EntityIdType build();
}
