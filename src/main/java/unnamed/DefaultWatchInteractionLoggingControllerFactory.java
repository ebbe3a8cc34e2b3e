/*
 * Builds a new DefaultWatchInteractionLoggingController on each get() call. The
 * WatchControllerHolder comes from holderProvider's value, and the AppComponent from the
 * activity's component provider. The holder's dependencies then supply the LoggingControllerState,
 * the ConfigBundle and the logger provider. A new ScreenLoggingDependencies is assembled from the
 * four providers of the screen-logging factory.
 */
package unnamed;

import j$.time.Duration;

public final class DefaultWatchInteractionLoggingControllerFactory implements Provider2 {
    /**
     * Must be an OptionalHolder2 whose value is a WatchControllerHolder, or get() throws
     * ClassCastException.
     */
    private final InjectProvider holderProvider;
    /**
     * Must be an ActivityComponentProvider whose component is an AppComponentHolder.
     */
    private final InjectProvider activityProvider;

    public DefaultWatchInteractionLoggingControllerFactory(InjectProvider holderProvider, InjectProvider activityProvider) {
        this.holderProvider = holderProvider;
        this.activityProvider = activityProvider;
    }

    @Override
    public final Object get() {
        WatchControllerHolder holder = (WatchControllerHolder) ((OptionalHolder2) this.holderProvider).value;
        AppComponent appComponent = ((AppComponentHolder) ((ActivityComponentProvider) this.activityProvider).componentProvider.get()).appComponent;
        ControllerDependencies dependencies = holder.dependencies;
        LoggingControllerState controllerState = (LoggingControllerState) dependencies.stateProvider.get();
        ConfigBundle configBundle = ((ConfigBundleProvider) dependencies.configBundleProvider).get();
        InjectProvider auxiliaryProvider = dependencies.auxiliaryProvider;
        Duration defaultDuration = TimingConstants.DEFAULT_DURATION;
        ScreenLoggingDependenciesFactory factory = (ScreenLoggingDependenciesFactory) dependencies.screenLoggingDependenciesFactory;
        InjectProvider screenLoggerProvider = factory.screenLoggerProvider;
        InjectProvider taskFactory = factory.taskFactory;
        InjectProvider executorProvider = factory.executorProvider;
        InjectProvider additionalProvider = factory.additionalProvider;
        ScreenLoggingDependencies screenLoggingDependencies = new ScreenLoggingDependencies(screenLoggerProvider, taskFactory, executorProvider, additionalProvider);
        InjectProvider loggerProvider = dependencies.loggerProvider;
        return new DefaultWatchInteractionLoggingController(controllerState, configBundle, screenLoggingDependencies, loggerProvider, appComponent);
    }
}
