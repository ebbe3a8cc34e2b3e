/*
 * Out-of-focus state under the root. Entering it tells the host focus is lost, and an interruption
 * change returns to InFocus once no interruptions remain.
 */
package unnamed;

/**
 * The MiniApp is out of focus.
 */
final class OutOfFocusState extends BaseState {
    public OutOfFocusState(MiniAppFocusController ctrl) {
        super(ctrl, MiniAppState.MINI_APP_STATE_OUT_OF_FOCUS, ctrl.rootState);
    }

    @Override
    public final void onEnterState() {
        onEnter = new OutOfFocusRunnable(this);
        addEventHandler(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, controller.inFocusState, new NoInterruptionsGuard(this), null);
    }
}
