/*
 * Tells an offline transfer JobService that the job named by its parameters is finished and asks
 * for a reschedule: the second argument of jobFinished is wantsReschedule, passed as true.
 */
package unnamed;

import android.app.job.JobParameters;

import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;

public final class JobFinisher implements Runnable {
    public final OfflineUserInitiatedDataTransferJobService service;
    public final JobParameters params;

    public JobFinisher(OfflineUserInitiatedDataTransferJobService offlineUserInitiatedDataTransferJobService, JobParameters jobParameters) {
        this.service = offlineUserInitiatedDataTransferJobService;
        this.params = jobParameters;
    }

    @Override
    public final void run() {
        // RescheduleWatchdog.finishJob reads these two fields and calls jobFinished itself, so run
        // is not the only way this object is used.
        this.service.jobFinished(this.params, true);
    }
}
