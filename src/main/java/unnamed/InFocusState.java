package unnamed;

/**
 * The MiniApp is in focus.
 */
final class InFocusState extends BaseState {
    public InFocusState(MiniAppFocusController controller) {
        super(controller, MiniAppState.MINI_APP_STATE_IN_FOCUS, controller.rootState);
    }

    @Override
    public final void onEnterState() {
        // Entry work and handlers are set once, when the controller calls onEnterState, not on
        // each entry.
        onEnter = new FocusRunnable(this);
        ActiveState it = controller.userInteractionState;
        // reset() and ResetRunnable set this back to userInteractionState.
        initialState = it;
        // When the page gets an interruption, get out of InFocus immediately.
        addEventHandler(EventType2.MINI_APP_EVENT_FOCUS_INTERRUPTION_CHANGED, controller.outOfFocusState, new HasInterruptionsGuard(this), null);
        // The target is a child of this state, so InFocus stays active and only its child branch
        // is re-entered.
        addEventHandler(EventType2.MINI_APP_EVENT_USER_INTERACTION, it, new UserInteractionGuard(this), null);
    }
}
