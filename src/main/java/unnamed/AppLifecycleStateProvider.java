/*
 * Builds an AppLifecycleState for injection and hooks its ScreenAndMemoryReceiver into the process
 * in three ways: as the default uncaught-exception handler, as component callbacks on the context,
 * and as an idle handler on the main looper queue. Each get() call builds and hooks a new
 * instance.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AppLifecycleStateProvider implements InjectProvider {
    private final InjectProvider contextProvider;

    public AppLifecycleStateProvider(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Context is read through the fields of contextProvider cast to bufy, not through
        // get().
        Context context = ((bufy) this.contextProvider).a.a;
        AppLifecycleState appLifecycleState = new AppLifecycleState(context);
        ScreenAndMemoryReceiver screenAndMemoryReceiver = appLifecycleState.receiver;
        // The old default handler is saved before the receiver replaces it, so uncaughtException
        // can pass crashes on to it.
        screenAndMemoryReceiver.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(screenAndMemoryReceiver);
        screenAndMemoryReceiver.lifecycle.context.registerComponentCallbacks(screenAndMemoryReceiver);
        Looper.getMainLooper().getQueue().addIdleHandler(screenAndMemoryReceiver);
        return appLifecycleState;
    }
}
