/*
 * Maps a ChangePair to its change's current entity, throwing NullPointerException when absent.
 */
package unnamed;

public final class ResultExtractor implements Scheduler3 {
  @Override
  public final Object apply(final Object obj) {
    EntityKeyHolder entity = ((ChangePair) obj).change.getCurrentEntity();
    entity.getClass();
    return entity;
  }
}
