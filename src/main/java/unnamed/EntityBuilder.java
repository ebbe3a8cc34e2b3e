/*
 * Holds an entity class and name, plus two public list builders, listeners and observers, that
 * callers add to before building lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

@SuppressWarnings("rawtypes")
public final class EntityBuilder {
  public final ImmutableList.Builder listeners = ImmutableList.builder();
  public final ImmutableList.Builder observers = ImmutableList.builder();
  public final Class entityClass;
  public final String entityName;

  public EntityBuilder(Class cls, String entityName) {
    this.entityClass = cls;
    this.entityName = entityName;
  }
}
