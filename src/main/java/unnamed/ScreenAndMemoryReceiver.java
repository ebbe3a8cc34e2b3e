/*
 * Translates Android events into AppLifecycleState.updateFlags calls. Lifecycle start/stop and
 * memory trim write bits 2-3, screen on/off broadcasts write bits 15-16, the first main-thread
 * idle moment writes bits 11-14, and crashes write bits 0-1. A position value encodes the field
 * width in its high bits and the shift in its low 6 bits; e.g. 143 is width 2 at bit 15.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.MessageQueue;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

final class ScreenAndMemoryReceiver extends BroadcastReceiver implements ComponentCallbacks2, Thread.UncaughtExceptionHandler, MessageQueue.IdleHandler, DefaultLifecycleObserver {
    public Thread.UncaughtExceptionHandler previousHandler;
    final AppLifecycleState lifecycle;

    public ScreenAndMemoryReceiver(AppLifecycleState appLifecycleState) {
        this.lifecycle = appLifecycleState;
    }

    @Override
    public final void onCreate(LifecycleOwner source) {
    }

    @Override
    public final void onResume(LifecycleOwner source) {
    }

    @Override
    public final void onStart(LifecycleOwner source) {
        // Sets bits 2-3 to 1; onStop and onTrimMemory set them back to 0.
        this.lifecycle.updateFlags(130, 1, null);
    }

    @Override
    public final void onStop(LifecycleOwner source) {
        this.lifecycle.updateFlags(130, 0, null);
    }

    @Override
    public final void onPause(LifecycleOwner source) {
    }

    @Override
    public final void onDestroy(LifecycleOwner source) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Actions other than screen on and screen off leave the flags unchanged.
        if ("android.intent.action.SCREEN_ON".equals(action)) {
            this.lifecycle.updateFlags(143, 1, null);
        } else if ("android.intent.action.SCREEN_OFF".equals(action)) {
            this.lifecycle.updateFlags(143, 0, null);
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        // 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN; other levels leave the flags alone.
        if (level == 20) {
            this.lifecycle.updateFlags(130, 0, null);
        }
    }

    @Override
    public final boolean queueIdle() {
        // Sets bit 3 of the field at bits 11-14, which is bit 14 overall; returning false removes
        // this handler from the queue after its first run.
        this.lifecycle.updateFlags(267, 8, null);
        return false;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        try {
            // Bits 0-1 go to 2 before the previous handler runs and to 3 after it, and updateFlags
            // blocks every later change once they are 3. RuntimeExceptions are swallowed so that
            // the crash still reaches the previous handler.
            this.lifecycle.updateFlags(128, 2, null);
        } catch (RuntimeException unused) {
        }
        // This is null when no default handler existed before the provider installed this one.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.previousHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(thread, th);
        }
        try {
            this.lifecycle.updateFlags(128, 3, null);
        } catch (RuntimeException unused2) {
        }
    }
}
