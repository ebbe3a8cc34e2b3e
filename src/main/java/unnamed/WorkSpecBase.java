package unnamed;

import com.google.common.base.Optional;

/** Specification of the work to run for a worker class, read through its getters. */
public abstract class WorkSpecBase {
  public abstract Class getWorkerClass();

  public abstract Object getConstraints();

  public abstract Optional getExpedited();

  public abstract DurationBase getInitialDelay();

  public abstract Optional getNextScheduleTimeOverride();

  public abstract Object getInputData();

  public abstract Optional getPeriodic();

  public abstract Optional getUnique();

  public abstract Object getTags();

  public abstract Optional getBackoffPolicy();

  public abstract Optional getBackoffDelayDuration();

  public abstract Optional getTargetProcess();
}
