package unnamed;

public final class ResultExtractor implements Scheduler3 {
  @Override
  public final Object apply(final Object obj) {
    // Unwraps the entity from the pair. A null entity throws NullPointerException here.
    Entity entity = ((EntityChange) ((ChangePair) obj).change).getEntity();
    entity.getClass();
    return entity;
  }
}
