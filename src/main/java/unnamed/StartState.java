package unnamed;

/**
 * Entry state into the focus state machine.
 *
 * <p>Upon entry, the StartState will immediately transition to InFocus.
 */
final class StartState extends BaseState {
  public StartState(MiniAppFocusController controller) {
    super(controller, MiniAppState.MINI_APP_STATE_START, controller.rootState);
  }

  /** Work that has to happen when entering this state. */
  @Override
  public final void onEnterState() {
    // A sibling under the root, so StartState is exited right after it is entered.
    initialState = controller.inFocusState;
  }
}
