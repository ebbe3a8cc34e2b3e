package unnamed;

/**
 * Holds an entity class and name. Neither constructor argument is null-checked.
 */
@SuppressWarnings("rawtypes")
public final class EntityBuilder {
  public final baim listeners = new baim(4);
  public final baim observers = new baim(4);
  public final Class entityClass;
  public final String entityName;

  public EntityBuilder(Class cls, String entityName) {
    this.entityClass = cls;
    this.entityName = entityName;
  }
}
