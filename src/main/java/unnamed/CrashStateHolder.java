package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import javax.inject.Provider;

/**
 * Holds a context, a TimeSource settings value and a provider that is kept without being resolved.
 * closed starts false.
 */
public final class CrashStateHolder {
    public final Context context;
    public final TimeSource settings;
    public final Provider provider;
    public boolean closed;

    public CrashStateHolder(Context context, TimeSource settings, Provider provider) {
        this.context = context;
        this.settings = settings;
        this.provider = provider;
        this.closed = false;
    }

    /**
     * Logs a failed attempt to clear the last stored crash exception, with a fixed call-site
     * record and the throwable attached.
     */
    static void logClearCrashExceptionFailure(Throwable e) {
        StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to clear last exception.",
                "com/google/android/libraries/youtube/logging/crash/CrashUtils", "clearCrashException", '\u015b',
                "CrashUtils.java", e);
    }
}
