package unnamed;

/**
 * The notification action CastControllerAction shows when no cast session is active: its icon,
 * title and action name.
 */
public interface FallbackControllerAction {
  int getIconRes();

  int getTitleRes();

  String getActionName();
}
