/*
 * Holds the state shared with one AnrGuardThread: the environment, a stall timeout, a Handler on
 * the app's main looper, the report holder and a slot for an optional ProcessStateChecker.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class AnrGuardContext {
    /**
     * Field initializers run before the constructor body, so this thread must not be started until
     * construction has finished.
     */
    public final Thread watchdogThread = new AnrGuardThread(this);
    public final ExitInfoEnvironment anrContext;
    public final long timeoutMillis;
    public final AtomicReference pendingCallback;
    public final Handler mainHandler;
    public final AnrReportHolder reportHolder;

    public AnrGuardContext(ExitInfoEnvironment anrContext, AnrReportHolder reportHolder) {
        this.anrContext = anrContext;
        TraceConfig configuration = anrContext.experiments;
        // Bits 14–18 give a step count, and timeout = 250 ms × (field + 1), so it ranges from 250
        // to 8000 ms. A field of 3 gives 1000 ms.
        int timeout = (int) ((250L * (((configuration.packedFlags >> 14) & 0x1fL) + 1)));
        this.timeoutMillis = timeout;
        this.pendingCallback = new AtomicReference();
        Context context = anrContext.appContext;
        Looper looper = context.getMainLooper();
        Handler handler = new Handler(looper);
        this.mainHandler = handler;
        this.reportHolder = reportHolder;
    }
}
