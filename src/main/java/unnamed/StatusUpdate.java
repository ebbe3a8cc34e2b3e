/*
 * Value object pairing an update state with a flag for launching a foreground activity. Equality
 * and hashing both use exactly these two fields, so equal updates always hash alike. The
 * three-argument constructor keeps no reference to its command argument.
 */
package unnamed;

import j$.util.Objects;

public class StatusUpdate {
  public final UpdateState state;
  private final boolean shouldLaunchForegroundActivity;

  public StatusUpdate(UpdateState state, boolean shouldLaunchForegroundActivity) {
    this(state, shouldLaunchForegroundActivity, null);
  }

  public StatusUpdate(UpdateState state, boolean shouldLaunchForegroundActivity, Command command) {
    this.state = state;
    this.shouldLaunchForegroundActivity = shouldLaunchForegroundActivity;
  }

  @Override
  public final boolean equals(Object o) {
    boolean z;
    if (o instanceof StatusUpdate) {
      StatusUpdate statusUpdate = (StatusUpdate) o;
      // State is compared by reference, which is exact because UpdateState is an enum.
      if (shouldLaunchForegroundActivity != statusUpdate.shouldLaunchForegroundActivity || state != statusUpdate.state) {
        z = false;
      } else {
        z = true;
      }
      return z;
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Objects.hash(new Object[]{state, Boolean.valueOf(shouldLaunchForegroundActivity)});
  }
}
