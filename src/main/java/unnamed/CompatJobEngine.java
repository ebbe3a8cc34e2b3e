package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobServiceEngine;
import android.os.AsyncTask;

/**
 * The job engine of a {@link CompatService}. Starting a job keeps its parameters and runs the
 * service's {@link WorkItemDrainTask}, which dequeues the job's work items under {@link #lock};
 * stopping the job cancels that task and clears the parameters, so nothing more is dequeued.
 */
final class CompatJobEngine extends JobServiceEngine {
    final CompatService service;
    final Object lock = new Object();
    JobParameters params;

    CompatJobEngine(CompatService service) {
        super(service);
        this.service = service;
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        this.params = jobParameters;
        if (service.backend == null) {
            service.backend = new WorkItemDrainTask(service);
            service.backend.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
        return true;
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        WorkItemDrainTask backend = service.backend;
        if (backend != null) {
            backend.cancel(false);
        }
        synchronized (lock) {
            this.params = null;
        }
        return true;
    }
}
