package unnamed;

import android.content.Intent;

/**
 * Starts the family flow for FamilyFlowController: launch starts an activity for a result that
 * goes back to the given component.
 */
public interface FamilyFlowLauncher {
  /** Starts the intent's activity for a result; the result goes to the component's onActivityResult. */
  void launch(Intent intent, int requestCode, FlowComponent component);
}
