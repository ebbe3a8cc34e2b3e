package unnamed;

import android.content.Context;

import java.util.Map;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Holds what a ChimeTaskRunCoroutine needs to run a Chime task by key: the application context,
 * the account registry and the providers it resolves while running. Built by
 * {@link ChimeTaskExecutorFactory}; nothing is resolved or checked here. The dispatcher and the
 * task providers it is built with are read back by no caller, so it keeps neither.
 */
public final class ChimeTaskExecutor {
    public final Context context;
    public final AccountRegistry accountRegistry;
    public final InjectProvider metricsProvider;
    public final InjectProvider extraProvider;

    public ChimeTaskExecutor(Context context, CoroutineDispatcher dispatcher, Map taskProviders,
            AccountRegistry accountRegistry, InjectProvider metricsProvider,
            InjectProvider extraProvider) {
        this.context = context;
        this.accountRegistry = accountRegistry;
        this.metricsProvider = metricsProvider;
        this.extraProvider = extraProvider;
    }
}
