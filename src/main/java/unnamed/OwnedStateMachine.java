/*
 * Lifecycle machine tied to an EngagementRegistry that decides how far a panel may go. A destroy
 * request for a registered panel becomes a stop, and a stop request for an unregistered panel
 * becomes a destroy.
 */
package unnamed;

final class OwnedStateMachine extends EngagementStateMachine {

    final EngagementRegistry owner;

    public OwnedStateMachine(EngagementRegistry owner, String panelId, PanelHost host) {
        super(panelId, host, owner.tracker);
        this.owner = owner;
    }

    @Override
    public final void transitionTo(int target) {
        // Example: a registered panel in state 3 that is asked for 5 stays at 3. Only from state 2
        // does it step to 4.
        if (target == 5 && owner.isRegistered(panelId, host)) {
            // A registered panel is only stopped, not destroyed
            if (state == 2) {
                super.transitionTo(4);
            }
        } else if (target == 4 && !owner.isRegistered(panelId, host)) {
            finishTransition();
        } else {
            super.transitionTo(target);
        }
    }

    final void finishTransition() {
        while (true) {
            int s = state;
            if (s == 0) return;
            if (s == 1) {
                state = 5;
                applyState();
                dispatchStateCallbacks();
                return;
            }
            if (s == 5) return;
            if (s < 5) {
                if (!super.stepForward()) return;
            } else {
                if (!super.stepBack()) return;
            }
        }
    }
}
