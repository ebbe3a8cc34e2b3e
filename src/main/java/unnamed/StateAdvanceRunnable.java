/*
 * When run, moves the coordinator from phase 2 to phase 3 and notifies it. Any other phase is left
 * alone, so a second run after advancing does nothing.
 */
package unnamed;

public final class StateAdvanceRunnable implements Runnable {
    public final TransitionCoordinator state;

    public StateAdvanceRunnable(TransitionCoordinator state) {
        this.state = state;
    }

    @Override
    public void run() {
        TransitionCoordinator st = this.state;
        if (st.phase == 2) {
            st.phase = 3;
            st.notifyAdvanced();
        }
    }
}
