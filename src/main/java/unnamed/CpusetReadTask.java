/*
 * Runs the deferred cpuset check that BackgroundStateDetector schedules on its executor. It reads
 * the file, maps it to a state code and records the code and resolution when the recording flag is
 * set. It then either completes the future with the decided answer or hands off to the activity
 * wait. The wait shares the two flags of FirstActivityCallbacks: this task sets
 * waitingForActivity, checks whether an activity already appeared and posts a
 * DeferredActivityPoller to the main executor.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import kotlin.ExceptionsKt;

public final class CpusetReadTask implements Runnable {
    public final BackgroundStateDetector detector;
    public final FutureCompleter completer;
    public final FirstActivityCallbacks callbacks;

    public CpusetReadTask(BackgroundStateDetector detector, FutureCompleter completer, FirstActivityCallbacks callbacks) {
        this.detector = detector;
        this.completer = completer;
        this.callbacks = callbacks;
    }

    @Override
    public final void run() {
        BackgroundStateDetector detector = this.detector;
        int state;
        try {
            // Only one read of at most 128 bytes is made, and the text is not trimmed; parseCpuset
            // matches substrings, so whitespace does not change the result.
            byte[] buffer = new byte[128];
            FileInputStream fileInputStream = new FileInputStream(detector.cpusetPath);
            int read;
            try {
                read = fileInputStream.read(buffer);
            } catch (Throwable th) {
                try {
                    fileInputStream.close();
                } catch (Throwable closeError) {
                    if (th != closeError) {
                        ExceptionsKt.addSuppressed(th, closeError);
                    }
                }
                throw th;
            }
            fileInputStream.close();
            String content;
            // A read of 0 or -1, as for an empty file, gives an empty string, which parseCpuset
            // maps to 7.
            if (read > 0) {
                Charset charset = StandardCharsets.US_ASCII;
                charset.getClass();
                content = new String(buffer, 0, read, charset);
            } else {
                content = "";
            }
            state = BackgroundStateDetector.parseCpuset(content);
        } catch (Exception e) {
            // Any failure is classified afterwards: 8 when the file is missing, 9 otherwise.
            state = !new File(detector.cpusetPath).exists() ? 8 : 9;
        }
        FlagBuffer flags = detector.flags;
        int startupValue = StartupConstants.VALUE;
        if (flags.has(1073815726)) {
            detector.cpusetState = state;
        }
        FirstActivityCallbacks callbacks = this.callbacks;
        FutureCompleter completer = this.completer;
        Boolean isBackground = BackgroundStateDetector.isBackground(state);
        if (isBackground != null) {
            if (flags.has(1073815726)) {
                detector.resolution = 4;
            }
            completer.set(isBackground);
            // The answer is decided, so the callbacks registered by checkBackground are removed
            // because no activity wait follows.
            callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
            return;
        }
        if (flags.has(1073815726)) {
            detector.resolution = 5;
        }
        // Setting waitingForActivity before reading activityCreated covers both orders. An
        // activity created earlier is caught here, and one created later makes
        // FirstActivityCallbacks complete with false itself.
        callbacks.waitingForActivity.set(true);
        if (callbacks.activityCreated.get()) {
            callbacks.completer.set(Boolean.FALSE);
            callbacks.application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        Context context = detector.context;
        int sdkInt = Build.VERSION.SDK_INT;
        Executor mainExecutor = context.getMainExecutor();
        mainExecutor.getClass();
        // The poller is posted even when the future was just completed. In that case it sees
        // activityCreated set and only unregisters.
        mainExecutor.execute(TaskWrapper.wrap(new DeferredActivityPoller(callbacks, 0, sdkInt >= 34 ? 5 : 1, completer, mainExecutor)));
    }
}
