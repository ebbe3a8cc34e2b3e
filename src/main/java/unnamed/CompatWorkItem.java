package unnamed;

import android.app.job.JobWorkItem;

/**
 * One work item dequeued from the job of {@link #binder}.
 */
final class CompatWorkItem {
    final CompatJobEngine binder;
    final JobWorkItem workItem;

    CompatWorkItem(CompatJobEngine binder, JobWorkItem workItem) {
        this.binder = binder;
        this.workItem = workItem;
    }
}
