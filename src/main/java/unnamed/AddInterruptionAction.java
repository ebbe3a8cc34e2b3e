/*
 * Internal root-level action for FOCUS_INTERRUPTION_ADDED. It adds an Interruption argument to the
 * controller's set and logs when the add fails. It then always posts FOCUS_INTERRUPTION_CHANGED,
 * even for non-Interruption arguments.
 */
package unnamed;

import android.util.Log;

public final class AddInterruptionAction implements EventAction {

  public final RootState root;

  public AddInterruptionAction(RootState ctrl) {
    this.root = ctrl;
  }

  @Override
  public final void run(Object arg) {
    if ((arg instanceof Interruption)) {
      if (!root.controller.interruptions.add(arg)) {
        Log.w(
                "MiniAppStateMachine",
                String.format("Failed to add interruption: %s", arg));
      }
    }
    root.controller.machine.postEvent(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, null);
  }
}
