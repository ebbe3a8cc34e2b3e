package unnamed;

import java.util.concurrent.TimeUnit;

/** Describes the relationship between a long and its unit of measurement. */
public abstract class DurationBase {
  /**
   * Implementations pair one number with one TimeUnit; TimeUnitPair rejects a null unit.
   */
  public abstract TimeUnit getTimeUnit();

  public abstract long getDuration();
}
