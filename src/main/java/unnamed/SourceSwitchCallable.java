/*
 * Moves the session from its current period to its queued next one. Call returns FALSE when
 * nothing is queued and TRUE after a switch.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Switches the session to its next {@link MediaPeriodState}, releasing the current one.
 */
public final class SourceSwitchCallable implements Callable {
    public final SourceSession session;

    public SourceSwitchCallable(SourceSession session) {
        this.session = session;
    }

    @Override
    public final Object call() {
        SourceSession session = this.session;
        MediaPeriodState nextMediaPeriodState = session.next;

        if (nextMediaPeriodState != null) {
            MediaPeriodState oldMediaPeriodState = session.current;

            // End previous media period
            if (oldMediaPeriodState.queuedSource == null) {
                // A period with no queued source is released at once unless asynchronous release
                // is on and the period is not retained. In that case the release is handed to the
                // session executor.
                if (!session.asyncRelease || session.retained.contains(oldMediaPeriodState)) {
                    session.releasePeriod(session.current);
                } else {
                    session.executor.execute(
                            TaskWrapper.wrap(
                                    new ReleasePeriodRunnable(session)));
                }

                // The release and the removal from retained both use session.current, so they must
                // happen before it is reassigned below.
                session.retained.remove(session.current);
            } else {
                // A period that still has a queued source is only marked ended, not released.
                oldMediaPeriodState.ended = true;
            }

            // Start new media period
            session.current = nextMediaPeriodState;
            ExperimentFlag fallbackValue = null;
            // Clearing next means a second call without a new queue returns FALSE.
            session.next = null;
            nextMediaPeriodState = session.current;
            FlagSources mediaFlags = session.flags.mediaFlags;
            if (mediaFlags.secondaryCounter + 9 >= 0) {
                boolean flagEnabled = Flags.state.enabled;
            }
            boolean stateEnabled = Flags.state.enabled;
            FlagSnapshotSource snapshotSource = mediaFlags.snapshotSource;
            long startValue = 0L;
            if (snapshotSource != null) {
                ExperimentConfig overrides = snapshotSource.getSnapshot().overrides;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flagValue = (ExperimentFlag) overrides.flags.get(45382718L);
                if (flagValue != null) {
                    fallbackValue = flagValue;
                }
                // The new period starts at a long override value (case 2), or at 0 when the
                // override is missing or not a long.
                if (fallbackValue != null && fallbackValue.valueCase == 2) {
                    startValue = (Long) fallbackValue.value;
                }
            }
            nextMediaPeriodState.start(startValue);

            return Boolean.TRUE;
        }

        return Boolean.FALSE;
    }
}
