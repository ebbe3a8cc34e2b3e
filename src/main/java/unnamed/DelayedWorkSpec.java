package unnamed;

/** Delay of a unit of work: a duration and an optional schedule override. */
public abstract class DelayedWorkSpec {

  /**
   * getScheduleOverride returns an OptionalValue, which may be absent.
   */
  public abstract OptionalValue getScheduleOverride();

  public abstract DurationBase getDuration();
}
