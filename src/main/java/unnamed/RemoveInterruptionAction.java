/*
 * Internal root-level action for FOCUS_INTERRUPTION_REMOVED. It removes an Interruption argument
 * from the controller's set and logs when nothing was removed. It then always posts
 * FOCUS_INTERRUPTION_CHANGED.
 */
package unnamed;

import android.util.Log;

public final class RemoveInterruptionAction implements EventAction {
  public final RootState root;

  public RemoveInterruptionAction(RootState root) {
    this.root = root;
  }

  @Override
  public final void run(Object arg) {
    if ((arg instanceof Interruption)) {
      if (!root.controller.interruptions.remove(arg)) {
        Log.w(
                "MiniAppStateMachine",
                String.format("Failed to remove interruption: %s", arg));
      }
    }
    root.controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
  }
}
