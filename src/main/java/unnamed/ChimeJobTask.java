/*
 * Runs one scheduled job on behalf of a JobService. The task is found by key in the executor's
 * taskProviders map, and a start event with the foreground state is recorded. The task then runs
 * on a Bundle built from the job extras, and an end event with token, error code and automotive
 * flag is recorded. The finally block reports the job as finished on every path, asking for a
 * reschedule only after a TransientFailureResult.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.PersistableBundle;

import java.util.Locale;

import javax.inject.Provider;

public final class ChimeJobTask implements Runnable {
    @Override
    public final void run() {
        // Only a transient failure asks the system to reschedule the job.
        boolean reschedule = false;
        try {
            ChimeTask task = null;
            // An empty key skips the lookup, so task stays null and the job ends without running
            // anything.
            if (chimeJobKey.length() != 0) {
                Provider provider = (Provider) chimeJobExecutor.taskProviders.get(chimeJobKey);
                if (provider != null) {
                    task = (ChimeTask) provider.get();
                }
            }
            // A missing task still reaches the finally block, so the job is finished with
            // reschedule false.
            if (task == null) {
                ((basz) ChimeJobExecutor.logger.d()).v("ChimeTask NOT found. Job ID: '%d', key: '%s'", chimeJobId, chimeJobKey);
                return;
            }
            Logger metricsLogger = (Logger) chimeJobExecutor.metricsProvider.get();
            Context context = chimeJobExecutor.context;
            String packageName = context.getPackageName();
            int sdk = Build.VERSION.SDK_INT;
            String taskName = task.getTaskName();
            Context appContext = ((bufy) ((ForegroundCheckerFactory) chimeJobExecutor.foregroundCheckerProvider).contextProvider).a.a;
            Boolean foreground = (Boolean) new ForegroundChecker(appContext).check().getResult();
            // A true result becomes "TRUE", false becomes "FALSE", and a null result becomes
            // "CHECK_FAILED".
            String foregroundStr = (foreground != null) ? String.valueOf(foreground.booleanValue()).toUpperCase(Locale.ROOT) : "CHECK_FAILED";
            metricsLogger.recordIntBooleanEvent(packageName, sdk, false, taskName, foregroundStr);
            // The PersistableBundle extras are turned into a Bundle before the task sees them.
            AuthTokenResult result = task.execute(new Bundle(extras));
            String packageName2 = context.getPackageName();
            int sdk2 = Build.VERSION.SDK_INT;
            String taskName2 = task.getTaskName();
            String token = result.getAuthToken();
            ChimeJobErrorCode errorCode = result.getErrorCode();
            // A null error code is recorded as an empty string.
            String errorCode2 = (errorCode != null) ? errorCode.name() : "";
            metricsLogger.recordMultiFieldEvent(packageName2, sdk2, false, taskName2, false, token, errorCode2,
                    context.getPackageManager().hasSystemFeature("android.hardware.type.automotive"));
            if (result instanceof TransientFailureResult) {
                ((basz) ((basz) ChimeJobExecutor.logger.e()).i(((TransientFailureResult) result).getCause()))
                        .v("Job finished with TRANSIENT_FAILURE. Job ID: '%d', key: '%s'", chimeJobId,
                        new KeyWrapper(chimeJobKey));
                reschedule = true;
                return;
            }
            // A permanent failure is logged, but with reschedule still false the system does not
            // retry it.
            if (result instanceof PermanentFailureResult) {
                ((basz) ((basz) ChimeJobExecutor.logger.e()).i(((PermanentFailureResult) result).getCause()))
                        .v("Job finished with PERMANENT_FAILURE. Job ID: '%d', key: '%s'", chimeJobId,
                        new KeyWrapper(chimeJobKey));
                return;
            }
            if (result instanceof SuccessResult) {
                return;
            }
            // Any other result type throws here; the catch block logs it and the job finishes
            // without a reschedule.
            throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            ((basz) ((basz) ChimeJobExecutor.logger.d()).i(e)).v("Failed executing job. Job ID: '%d', key: '%s'", chimeJobId, chimeJobKey);
        } finally {
            // Runs on every exit, including the early returns and caught exceptions, so each run
            // of this method reports the job finished exactly once.
            jobService.jobFinished(jobParameters, reschedule);
        }
    }

    public ChimeJobTask(ChimeJobExecutor chimeJobExecutor, String chimeJobKey, int chimeJobId, PersistableBundle extras, JobService jobService, JobParameters jobParameters) {
        this.chimeJobExecutor = chimeJobExecutor;
        this.chimeJobKey = chimeJobKey;
        this.chimeJobId = chimeJobId;
        this.extras = extras;
        this.jobService = jobService;
        this.jobParameters = jobParameters;
    }

    public final ChimeJobExecutor chimeJobExecutor;
    public final String chimeJobKey;
    public final int chimeJobId;
    public final PersistableBundle extras;
    public final JobService jobService;
    public final JobParameters jobParameters;
}
