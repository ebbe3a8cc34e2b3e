package unnamed;

/**
 * End state of the focus state machine.
 */
final class EndState extends BaseState {
  /**
   * onEnterState adds no handlers and no entry work. Events here are left to the root's handlers.
   */
  public EndState(MiniAppFocusController controller) {
    super(controller, MiniAppState.MINI_APP_STATE_END, controller.rootState);
  }

  /** Work that has to happen when entering this state. */
  @Override
  public final void onEnterState() {}
}
