/*
 * Assembles a new ForegroundServiceComponent on each get() from thirteen injected providers. Most
 * providers are cast to concrete holder classes and their fields are read directly, so a provider
 * of any other class fails with ClassCastException. Only the executor and task providers are
 * resolved through get(). The logger, config and event providers go to the component unresolved,
 * and the clock provider is wrapped lazily.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import com.google.common.base.Optional;

public final class ForegroundServiceComponentFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider accountProvider;
    private final InjectProvider scopeProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider taskProvider;
    private final InjectProvider viewModelProvider;
    private final InjectProvider packageInfoProvider;
    private final InjectProvider mapProvider;
    private final InjectProvider listProvider;
    private final InjectProvider loggerProvider;
    private final InjectProvider configProvider;
    private final InjectProvider clockProvider;
    private final InjectProvider eventProvider;

    public ForegroundServiceComponentFactory(InjectProvider contextProvider, InjectProvider accountProvider, InjectProvider scopeProvider, InjectProvider executorProvider, InjectProvider taskProvider, InjectProvider viewModelProvider, InjectProvider packageInfoProvider, InjectProvider mapProvider, InjectProvider listProvider, InjectProvider loggerProvider, InjectProvider configProvider, InjectProvider clockProvider, InjectProvider eventProvider) {
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.scopeProvider = scopeProvider;
        this.executorProvider = executorProvider;
        this.taskProvider = taskProvider;
        this.viewModelProvider = viewModelProvider;
        this.packageInfoProvider = packageInfoProvider;
        this.mapProvider = mapProvider;
        this.listProvider = listProvider;
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.eventProvider = eventProvider;
    }

    @Override
    public final Object get() {
        // contextProvider must be a bufy. The Context comes from its fields, not from get().
        Context context = ((bufy) this.contextProvider).a.a;
        // accountProvider must be a ComponentArgs. Its app must be an ApplicationHolder and its
        // holder an OptionalHolder2 holding a Map; the ContextMapHolder pairs that map with the
        // application's context.
        ComponentArgs componentArgs = (ComponentArgs) this.accountProvider;
        ApplicationHolder applicationHolder = (ApplicationHolder) componentArgs.app;
        ContextMapHolder contextMapHolder = new ContextMapHolder(applicationHolder.handle.context, (Map) ((OptionalHolder2) componentArgs.holder).value);
        // The scope provider's held Optional is passed on as is, without being unwrapped.
        Optional pageContextOptional = (Optional) ((OptionalHolder2) this.scopeProvider).value;
        ExecutorService executorService = (ExecutorService) executorProvider.get();
        TaskExecutor taskExecutor = (TaskExecutor) taskProvider.get();
        FutureMonitorProvider futureMonitorProvider = (FutureMonitorProvider) this.viewModelProvider;
        // Each get() makes a new FutureMonitorDispatcher from the clock and executor that the
        // FutureMonitorProvider's own providers yield.
        FutureMonitorDispatcher futureMonitorDispatcher = new FutureMonitorDispatcher((TimeSource) futureMonitorProvider.clockProvider.get(), (TaskExecutor) futureMonitorProvider.executorProvider.get());
        // The version code is read from the PackageInfo that the VersionCodeProvider2's inner
        // provider yields.
        int versionCode = ((PackageInfo) ((VersionCodeProvider2) this.packageInfoProvider).packageInfoProvider.get()).versionCode;
        Integer.valueOf(versionCode).getClass();
        InjectProvider ibinder = this.listProvider;
        // Both maps are read from the map field of AbstractProviderMap providers. The map from
        // listProvider goes in the argument after the map from mapProvider.
        Map map = ((AbstractProviderMap) ibinder).map;

        return new ForegroundServiceComponent(context, contextMapHolder, pageContextOptional, executorService, taskExecutor, futureMonitorDispatcher, versionCode, ((AbstractProviderMap) this.mapProvider).map, map, this.loggerProvider, this.configProvider, ScopedProvider.lazy(this.clockProvider), this.eventProvider);
    }
}
