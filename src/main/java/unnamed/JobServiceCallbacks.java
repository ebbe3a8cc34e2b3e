/*
 * Callbacks through which a JobService forwards job start and stop, each with that job's
 * parameters.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;

public interface JobServiceCallbacks {
    public abstract boolean onStartJob(JobParameters jobParameters, JobService jobService);
    public abstract void onStopJob(JobParameters jobParameters);
}
