/*
 * Tracks the PIP and tier states held in a StateTracker. For each new DelayedEventFlags it picks
 * at most one PipChange, runs it on every registered listener through that listener's executor,
 * and then stores the new flags.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class StateChangeListener implements ValueConsumer {

    public final StateTracker owner;

    public StateChangeListener(StateTracker stateTracker) {
        this.owner = stateTracker;
    }

    @Override
    public final void accept(Object obj) {
        DelayedEventFlags delayedEventFlags = (DelayedEventFlags) obj;
        if (delayedEventFlags == null) {
            throw new NullPointerException();
        }
        ErrorHolder logger = new ErrorHolder(0);
        StateTracker stateTracker = this.owner;
        // Checks run in order and only the first match wins. For example, with stored (enabled
        // true, tierEnabled false) and new (false, true), only PIP_EXIT is sent.
        if (stateTracker.enabled && !delayedEventFlags.enabled) {
            logger.value = PipChange.PIP_EXIT;
        } else if (!stateTracker.enabled && delayedEventFlags.enabled) {
            logger.value = PipChange.PIP_ENTER;
        } else if (stateTracker.tierEnabled && !delayedEventFlags.tierEnabled) {
            logger.value = PipChange.TIER_EXIT;
        } else if (!stateTracker.tierEnabled && delayedEventFlags.tierEnabled) {
            logger.value = PipChange.TIER_ENTER;
        }
        // With no change, nothing is dispatched. Each dispatch gets the same ErrorHolder, and the
        // value passed to each executor is fixed before any task runs.
        if (logger.value != null) {
            for (Map.Entry entry : (Set<Map.Entry>) stateTracker.listeners.entrySet()) {
                ((Executor) entry.getValue()).execute(new ResultDispatcher((PipLifecycleListener) entry.getKey(), logger));
            }
        }
        // The state is stored after dispatch, even when nothing changed, so the next call compares
        // against these values.
        stateTracker.enabled = delayedEventFlags.enabled;
        stateTracker.tierEnabled = delayedEventFlags.tierEnabled;
    }
}
