/*
 * Idle-user state under the in-focus parent; entering it runs IdleEnterTask, which may call the
 * host's onInterrupted.
 */
package unnamed;

/**
 * State for an idle user.
 */
final class IdleState extends BaseState {

  public IdleState(MiniAppFocusController controller) {
    super(controller, 
        MiniAppState.MINI_APP_STATE_USER_IDLE, 
        controller.inFocusState);
  }

  @Override
  public final void onEnterState() {
    this.onEnter = new IdleEnterTask(this);
  }
}
