package unnamed;

import java.util.Set;

/**
 * An action of the remote-playback controller notification: its icon, title and action name, the
 * actions it handles, and its visibility.
 */
public interface ControllerAction {
  int getIconRes();

  int getTitleRes();

  String getActionName();

  void onStart();

  void setListener(ActionListener actionListener);

  Set getHandledActions();

  void onStop();

  boolean handlesAction(String action);

  boolean isEnabled();

  boolean isVisible();

  void onReset();
}
