/*
 * Turns failures of background tasks into exit reports. onTaskFailed forwards non-null throwables
 * to onError. onError always logs the throwable, and only when the environment's experiments flag
 * is enabled does it also log a warning and ask ExitReporter to journal it. The start, cancel and
 * completion hooks do nothing.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;

import javax.inject.Provider;

public final class ThrowableTaskListener implements TaskListener {
    private final Provider reporterProvider;

    public ThrowableTaskListener(Provider reporterProvider) {
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final void onError(Throwable throwable) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Background Thread Uncaught Exception, log serverside",
                "com/google/android/libraries/youtube/systemhealth/termination/LogMoreOnExceptionTaskListener",
                "onThrowable", '\u001e', "LogMoreOnExceptionTaskListener.java", throwable);
        // The reporter is resolved on every error, before the experiments flag is checked.
        ExitReporter exitReporter = (ExitReporter) this.reporterProvider.get();
        boolean enabled = exitReporter.environment.experiments.enabled;
        Thread currentThread = Thread.currentThread();
        if (enabled) {
            ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.system_health, "Background Thread Uncaught Exception", throwable);
            // The brief description is the stack trace with every occurrence of the message
            // followed by a line break reduced to the line break alone. With message boom, the
            // line "java.lang.RuntimeException: boom" loses boom but keeps its break. A null
            // message removes the text "null" followed by a break instead.
            exitReporter.reportThrowable(currentThread.getName(), throwable,
                    Log.getStackTraceString(throwable).replace(String.valueOf(throwable.getMessage()).concat("\n"), "\n"));
        }
    }

    @Override
    public final void onTaskFailed(Throwable throwable) {
        if (throwable != null) {
            onError(throwable);
        }
    }

    @Override
    public final void onTaskStarted() {
    }

    @Override
    public final void onTaskCancelled() {
    }

    @Override
    public final void onTaskComplete() {
    }
}
