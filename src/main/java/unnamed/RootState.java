package unnamed;

/**
 * Top of the focus state machine.
 *
 * <p>Handles adding and removing interruptions for all sub states.
 */
final class RootState extends BaseState {

  public RootState(MiniAppFocusController controller) {
    super(controller, MiniAppState.MINI_APP_STATE_ROOT, null);
  }

  /** Work that has to happen when entering this state. */
  @Override
  public final void onEnterState() {
    initialState = controller.startState;
    // The null targets make these internal, so adding or removing never exits the active state.
    // The follow-up change event decides focus. Descendants without such handlers fall through to
    // here.
    addEventHandler(
        EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_ADDED,
        null,
        null,
        new AddInterruptionAction(this));
    addEventHandler(
        EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_REMOVED,
        null,
        null,
        new RemoveInterruptionAction(this));
  }
}
