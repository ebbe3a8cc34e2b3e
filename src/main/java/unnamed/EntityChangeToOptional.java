package unnamed;

import com.google.common.base.Optional;
/**
 * Maps an EntityChange to bact of its entity, or to baar.a when that entity is null.
 */
public final class EntityChangeToOptional implements Scheduler3 {
  @Override
  public final Object apply(Object obj) {
    EntityKeyHolder result = ((EntityChange) obj).getCurrentEntity();
    return result == null ? baar.a : Optional.of(result);
  }
}
