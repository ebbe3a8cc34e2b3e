package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobWorkItem;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.PersistableBundle;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.offline.transfer.service.OfflineUserInitiatedDataTransferJobService;

/**
 * Util for scheduling user-initiated jobs. Note that UIDT is not implemented on pre-U Android.
 */
public final class UserInitiatedTransferScheduler {

    /**
     * Schedules a user-initiated data transfer job coordinated by JobScheduler. Returns true if the
     * job is successfully scheduled or, when idempotent, already pending; otherwise false.
     */
    public static boolean scheduleUserInitiatedTransfer(
            Context context, boolean shouldBeIdempotent) {

        if (Build.VERSION.SDK_INT < 34) {
            // UIDT API not available for versions before Android U.
            return false;
        }

        JobScheduler scheduler = context.getSystemService(JobScheduler.class);
        // If this job should be idempotent, check whether a job is already scheduled. If so,
        // short-circuit and return.
        if (shouldBeIdempotent
                && scheduler.getPendingJob(10) != null) {
            return true;
        } else {
            // Backoff starts at 30000 ms and doubles per retry under the exponential policy, e.g.
            // 30 s, 60 s, 120 s. Any network type satisfies the constraint and charging is not
            // required.
            JobInfo.Builder jobInfo =
                    new JobInfo.Builder(
                            10,
                            new ComponentName(context, OfflineUserInitiatedDataTransferJobService.class))
                            .setUserInitiated(true)
                            .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                            .setBackoffCriteria(30000L, JobInfo.BACKOFF_POLICY_EXPONENTIAL)
                            .setRequiresCharging(false);

            // enqueue takes a work item, so one is built even though its extras are empty.
            PersistableBundle extras = new PersistableBundle();
            JobWorkItem jobWorkItem = new JobWorkItem.Builder().setExtras(extras).build();

            JobInfo info = jobInfo.build();
            int jobId = info.getId();
            // Anything other than RESULT_SUCCESS is logged with the job id and result code and
            // reported as false.
            int scheduleResult = scheduler.enqueue(info, jobWorkItem);
            if (scheduleResult != JobScheduler.RESULT_SUCCESS) {

                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
                        .withSource(
                                "com/google/android/libraries/youtube/offline/backgroundtask/OfflineUserInitiatedDataTransferJobUtil",
                                "scheduleUserInitiatedDataTransferJobService",
                                82,
                                "OfflineUserInitiatedDataTransferJobUtil.java"))
                        .logWithArgs(
                                "[Offline][UIDT] Failed to schedule job service, job id: %d" + "result code: %d",
                                jobId,
                                scheduleResult);
                return false;
            }
        }
        // Reached only after a successful enqueue; the idempotent path returns earlier.
        return true;
    }
}
