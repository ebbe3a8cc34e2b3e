package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import java.util.concurrent.ExecutorService;

/**
 * Builds a ForegroundServiceComponent from thirteen bindings. Several bindings are not resolved
 * through get(); they are cast to concrete holder types and read directly. Each binding must
 * therefore be the type its cast expects, or get() throws ClassCastException.
 */
public final class ComponentFactory implements Provider2 {
    private final Binding contextProvider;
    private final Binding accountProvider;
    private final Binding scopeProvider;
    private final Binding executorProvider;
    private final Binding taskProvider;
    private final Binding viewModelProvider;
    private final Binding packageInfoProvider;
    private final Binding mapProvider;
    private final Binding listProvider;
    private final Binding loggerProvider;
    private final Binding configProvider;
    private final Binding clockProvider;
    private final Binding eventProvider;

    public ComponentFactory(Binding contextProvider, Binding accountProvider, Binding scopeProvider, Binding executorProvider, Binding taskProvider, Binding viewModelProvider, Binding packageInfoProvider, Binding mapProvider, Binding listProvider, Binding loggerProvider, Binding configProvider, Binding clockProvider, Binding eventProvider) {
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
        Context context = ((ApplicationHolder) this.contextProvider).handle.context;
        ComponentArgs componentArgs = (ComponentArgs) this.accountProvider;
        ApplicationHolder applicationHolder = (ApplicationHolder) componentArgs.app;
        // Pairs the account binding's application context with the map held in that binding's
        // optional holder.
        ContextMapHolder contextMapHolder = new ContextMapHolder(applicationHolder.handle.context, (Map) ((OptionalHolder2) componentArgs.holder).value);
        bacn pageContextOptional = (bacn) ((OptionalHolder2) this.scopeProvider).value;
        ExecutorService executorService = (ExecutorService) executorProvider.get();
        TaskExecutor taskExecutor = (TaskExecutor) taskProvider.get();
        FutureMonitorProvider futureMonitorProvider = (FutureMonitorProvider) this.viewModelProvider;
        FutureMonitorDispatcher futureMonitorDispatcher = new FutureMonitorDispatcher((Clock3) futureMonitorProvider.clockProvider.get(), (TaskExecutor) futureMonitorProvider.executorProvider.get());
        // Reads versionCode straight from the PackageInfo supplied by the version-code binding.
        int versionCode = ((PackageInfo) ((VersionCodeProvider2) this.packageInfoProvider).packageInfoProvider.get()).versionCode;
        Integer.valueOf(versionCode).getClass();
        Binding ibinder = this.listProvider;
        Map map = ((MapHolder) ibinder).map;

        // The clock binding is wrapped in Providers.lazy, so it is resolved on first use rather
        // than here. The logger, config and event bindings are passed on unresolved. The
        // mapProvider map comes before the listProvider map.
        return new ForegroundServiceComponent(context, contextMapHolder, pageContextOptional, executorService, taskExecutor, futureMonitorDispatcher, versionCode, ((MapHolder) this.mapProvider).map, map, this.loggerProvider, this.configProvider, Providers.lazy(this.clockProvider), this.eventProvider);
    }
}
