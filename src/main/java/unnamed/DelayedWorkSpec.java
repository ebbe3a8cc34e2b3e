package unnamed;

import com.google.common.base.Optional;

/** Delay of a unit of work: a duration and an optional schedule override. */
public abstract class DelayedWorkSpec {

  /**
   * getScheduleOverride returns an Optional, which may be absent.
   */
  public abstract Optional getScheduleOverride();

  public abstract DurationBase getDuration();
}
