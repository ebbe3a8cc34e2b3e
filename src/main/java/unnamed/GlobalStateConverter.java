package unnamed;

/**
 * Base of the converters that keep one entity type of the entity store in step with the toggle
 * global states (GlobalState): a subclass names its entity class and converts both ways.
 */
public abstract class GlobalStateConverter {
  /** The entity store client the converter reads and writes through. */
  public final ChimeSyncClient store;

  protected GlobalStateConverter(ChimeSyncClient store) {
    this.store = store;
  }

  /** The entity model class this converter works on. */
  protected abstract Class getProtoClass();

  /** The global state an initial state stands for. */
  public abstract GlobalState fromInitialState(InitialState state);

  /** The entity update that stores the given global state. */
  public abstract ClickLogEvent toEntityBuilder(GlobalState state);

  /** The global state held by a stored entity of getProtoClass(). */
  protected abstract GlobalState fromEntity(EntityKeyHolder entity);
}
