/*
 * Runs the owning task's updateReloadTimer for each TimingSnapshot and returns Unit.INSTANCE; the
 * snapshot value itself is not read.
 */
package unnamed;

import kotlin.Unit;

public final class ReloadCheckFunction implements ValueFunction {
    public final ReloadCheckTask task;

    public ReloadCheckFunction(ReloadCheckTask task) {
        this.task = task;
    }

    @Override
    public final Object apply(Object x) {
        TimingSnapshot snapshot = (TimingSnapshot) x;
        task.updateReloadTimer();
        return Unit.INSTANCE;
    }
}
