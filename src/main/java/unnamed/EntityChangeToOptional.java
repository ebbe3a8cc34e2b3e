package unnamed;

import com.google.common.base.Optional;
/**
 * Maps an EntityChange to an Optional of its entity, absent when that entity is null.
 */
public final class EntityChangeToOptional implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    EntityKeyHolder result = ((EntityChange) obj).getCurrentEntity();
    return result == null ? Optional.absent() : Optional.of(result);
  }
}
