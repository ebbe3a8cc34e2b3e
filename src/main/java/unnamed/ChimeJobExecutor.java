package unnamed;

import android.content.Context;

import java.util.Map;

/**
 * Holds what a {@link ChimeJobTask} needs to run a scheduled job: the application context, the task
 * providers by job key, and the providers it resolves while running. Built by
 * {@link ChimeJobExecutorFactory}; nothing is resolved or checked here. The simulator and the
 * account registry it is built with are read back by no caller, so it keeps neither.
 */
public final class ChimeJobExecutor {
    public static final ClassLogger logger = ClassLogger.forClass();

    public final Context context;
    public final Map taskProviders;
    public final InjectProvider foregroundCheckerProvider;
    public final InjectProvider metricsProvider;

    public ChimeJobExecutor(Context context, Map taskProviders, Simulator simulator,
            AccountRegistry accountRegistry, InjectProvider foregroundCheckerProvider,
            InjectProvider metricsProvider) {
        this.context = context;
        this.taskProviders = taskProviders;
        this.foregroundCheckerProvider = foregroundCheckerProvider;
        this.metricsProvider = metricsProvider;
    }
}
