package unnamed;

import com.google.protobuf.Timestamp;

/**
 * A factory for creating entity stores.
 */
public interface EntityStoreFactory {

  /**
   * Returns an entity store for the given {@link Timestamp}.
   */
  EntityStore2 createStore(Timestamp time);
}
