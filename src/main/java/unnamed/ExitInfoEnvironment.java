/*
 * Bundles the dependencies shared by exit reporting: application context, clock, executor,
 * lifecycle state and trace configuration. ExitReporter reads its context and clock, and
 * ThrowableTaskListener reads its experiments flag.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class ExitInfoEnvironment {
    public final ScheduledExecutorService executor;
    public final Clock3 clock;
    public final TraceConfig experiments;
    public final AppLifecycleState settings;
    public final Context appContext;
    public final long startMillis;

    public ExitInfoEnvironment(Context context,
                               Clock3 clock,
                               ScheduledExecutorService executorService,
                               AppLifecycleState lifecycleState,
                               TraceConfig experiments) {
        this.appContext = context;
        this.clock = clock;
        // Read from the clock once, at construction, so it holds when this environment was built
        // and does not change afterwards.
        this.startMillis = clock.now();
        this.executor = executorService;
        this.settings = lifecycleState;
        this.experiments = experiments;
    }
}
