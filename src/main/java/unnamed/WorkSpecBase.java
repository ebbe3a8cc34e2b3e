/*
 * Abstract getters describe one WorkManager job: its worker class, constraints, input data and
 * initial delay, plus settings such as periodic, unique, expedited and backoff, which come back as
 * Guava Optional so a subclass can leave them absent.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

/** Specification of the work to run for a worker class, read through its getters. */
public abstract class WorkSpecBase {
  public abstract Class getWorkerClass();

  public abstract Constraints getConstraints();

  public abstract Optional getExpedited();

  public abstract DurationBase getInitialDelay();

  public abstract Optional getNextScheduleTimeOverride();

  public abstract Data getInputData();

  public abstract Optional getPeriodic();

  public abstract Optional getUnique();

  public abstract ImmutableSet getTags();

  public abstract Optional getBackoffPolicy();

  public abstract Optional getBackoffDelayDuration();

  public abstract Optional getTargetProcess();
}
