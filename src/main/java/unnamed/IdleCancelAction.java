package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Action executed when exiting active state to cancel idle timeout.
 */
public final class IdleCancelAction implements Runnable {
  
  public final ActiveState state;

  public IdleCancelAction(ActiveState state) {
    this.state = state;
  }

  @Override
  public final void run() {
    ActiveState activeState = this.state;
    ScheduledFuture idleFuture = activeState.idleFuture;
    // Cancel idle timeout if scheduled
    if (idleFuture != null) {
      // cancel(false) lets a timeout already running finish; clearing the field stops a later
      // reschedule from cancelling a spent future.
      idleFuture.cancel(false);
      activeState.idleFuture = null;
    }
  }
}
