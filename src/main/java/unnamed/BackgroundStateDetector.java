/*
 * Decides whether the process is in the background and reports the answer through a
 * FutureCompleter. checkBackground takes one of two paths, chosen by a flag: a deferred one that
 * reads /proc/self/cpuset on the executor through CpusetReadTask, or an inline one that reads it
 * here. Both map the text with parseCpuset and isBackground. When the code is undecided, both wait
 * for an activity creation using lifecycle callbacks and a main-executor poller. When a second
 * flag is set, the volatile fields record the last code and the path taken.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.ExceptionsKt;
import kotlin.text.Charsets;

public final class BackgroundStateDetector {
    public final Context context;
    public final FlagBuffer flags;
    public final Executor executor;
    public final String cpusetPath;
    /**
     * Starts at 1. While the recording flag is set it becomes 4 when the cpuset code decided the
     * answer, or 5 when activity polling was needed. CpusetReadTask may write it from the
     * executor's thread.
     */
    public volatile int resolution;
    /**
     * Last cpuset state code recorded. It stays 1 until a check stores one while the recording
     * flag is set.
     */
    public volatile int cpusetState;
    /**
     * Built once, on first access, by ProcessStateProvider.
     */
    public final Lazy stateFuture;

    public BackgroundStateDetector(Context context, FlagBuffer flags, Executor executor) {
        flags.getClass();
        executor.getClass();
        this.context = context;
        this.flags = flags;
        this.executor = executor;
        this.cpusetPath = "/proc/self/cpuset";
        this.resolution = 1;
        this.cpusetState = 1;
        this.stateFuture = LazyKt.lazy(new ProcessStateProvider(this));
    }

    /** Maps the contents of the cpuset file to a state code. */
    public static final int parseCpuset(String str) {
        str.getClass();
        // The checks run in this order and the first match wins. Text containing both "background"
        // and "top-app" maps to 2, and "foreground_window" is tested before the shorter
        // "foreground" it contains. Text matching none of them, including an empty string, maps to
        // 7.
        if (str.indexOf("background", 0) >= 0) {
            return 2;
        }
        str.getClass();
        if (str.indexOf("restricted", 0) >= 0) {
            return 3;
        }
        str.getClass();
        if (str.indexOf("top-app", 0) >= 0) {
            return 4;
        }
        str.getClass();
        if (str.indexOf("foreground_window", 0) >= 0) {
            return 5;
        }
        str.getClass();
        return str.indexOf("foreground", 0) >= 0 ? 6 : 7;
    }

    /** Returns null when the state code does not decide the question. */
    public static final Boolean isBackground(int state) {
        // Subtracting 1 makes codes 2 and 3 give true and 4 and 5 give false. Codes 1, 6, 7, 8, 9
        // or any other value give null. For example, text containing only "foreground" gives 6,
        // which is undecided.
        int index = state - 1;
        if (index != 1 && index != 2) {
            if (index != 3 && index != 4) {
                return null;
            }
            return false;
        }
        return true;
    }

    public final void checkBackground(FutureCompleter completer) {
        int startupValue = StartupConstants.VALUE;
        // Deferred path. The context must be an Application, or the cast throws. The callbacks are
        // registered before the read is scheduled, so an activity created while the file is being
        // read is still counted.
        if (this.flags.has(1073831275)) {
            Context context = this.context;
            Application application = (Application) context;
            FirstActivityCallbacks firstActivityCallbacks = new FirstActivityCallbacks(application, completer);
            application.registerActivityLifecycleCallbacks(firstActivityCallbacks);
            this.executor.execute(TaskWrapper.wrap(new CpusetReadTask(this, completer, firstActivityCallbacks)));
            return;
        }
        // The state stays 9 if reading throws, and becomes 8 if the file does not exist.
        int state = 9;
        try {
            File file = new File(this.cpusetPath);
            if (!file.exists()) {
                state = 8;
            } else {
                Charset charset = Charsets.UTF_8;
                charset.getClass();
                InputStreamReader inputStreamReader = new InputStreamReader(new FileInputStream(file), charset);
                String content;
                try {
                    // Reads in 8192-char chunks until read returns -1, so content of any length is
                    // collected.
                    char[] chars = new char[8192];
                    StringWriter stringWriter = new StringWriter();
                    for (int read = inputStreamReader.read(chars); read >= 0; read = inputStreamReader.read(chars)) {
                        stringWriter.write(chars, 0, read);
                    }
                    content = stringWriter.toString();
                    content.getClass();
                } catch (Throwable th) {
                    // On failure the reader is closed, and any close error is attached to the
                    // original error as suppressed. The original is rethrown and lands in the
                    // outer catch.
                    try {
                        inputStreamReader.close();
                    } catch (Throwable closeError) {
                        if (th != closeError) {
                            ExceptionsKt.addSuppressed(th, closeError);
                        }
                    }
                    throw th;
                }
                inputStreamReader.close();
                // Surrounding whitespace, such as a trailing newline, is trimmed before matching.
                state = parseCpuset(StringsKt.trim(content).toString());
            }
        } catch (Exception e) {
            // An unreadable cpuset file leaves the state at 9.
        }
        FlagBuffer flags = this.flags;
        if (flags.has(1073815726)) {
            this.cpusetState = state;
        }
        Boolean isBackground = isBackground(state);
        // A decided code completes the future immediately, and no callbacks are registered.
        if (isBackground != null) {
            if (flags.has(1073815726)) {
                this.resolution = 4;
            }
            completer.set(isBackground);
            return;
        }
        Context context2 = this.context;
        if (flags.has(1073815726)) {
            this.resolution = 5;
        }
        AtomicBoolean activityCreated = new AtomicBoolean(false);
        Application application2 = (Application) context2;
        ActivityCreatedCallbacks activityCreatedCallbacks = new ActivityCreatedCallbacks(activityCreated, completer, application2);
        application2.registerActivityLifecycleCallbacks(activityCreatedCallbacks);
        int sdkInt = Build.VERSION.SDK_INT;
        // API 34 and later get five poller turns on the main executor. Older versions get one
        // turn, which completes with true on its first run if no activity was created by then.
        int maxAttempts = sdkInt >= 34 ? 5 : 1;
        Executor mainExecutor = context2.getMainExecutor();
        mainExecutor.getClass();
        mainExecutor.execute(TaskWrapper.wrap(new ActivityPoller(activityCreated, application2, activityCreatedCallbacks, 0, maxAttempts, completer, mainExecutor)));
    }
}
