package unnamed;

import com.google.common.base.Function;

/**
 * Maps any snapshot to the default empty snapshot.
 */
public final class EmptyStateMapper implements Function {

  /**
   * The input is ignored, but the cast still throws for an argument that is not a StatsSnapshot.
   */
  @Override
  public final Object apply(Object o) {
    StatsSnapshot state = (StatsSnapshot) o;
    return StatsSnapshot.DEFAULT_INSTANCE;
  }
}
