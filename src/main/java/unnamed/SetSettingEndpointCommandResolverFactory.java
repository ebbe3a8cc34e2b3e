package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a resolver on each call, resolving the navigator and the router at that moment.
 */
public final class SetSettingEndpointCommandResolverFactory implements Provider2 {
  private final Delegate settingsServiceProvider;
  private final Delegate executorProvider;
  private final Delegate cacheManagerProvider;
  private final Delegate contextProvider;
  private final Delegate lsjProvider;
  private final Delegate commandRouterProvider;

  public SetSettingEndpointCommandResolverFactory(Delegate settingsServiceProvider, Delegate executorProvider, Delegate cacheManagerProvider, Delegate contextProvider, Delegate lsjProvider, Delegate commandRouterProvider) {
    this.settingsServiceProvider = settingsServiceProvider;
    this.executorProvider = executorProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.contextProvider = contextProvider;
    this.lsjProvider = lsjProvider;
    this.commandRouterProvider = commandRouterProvider;
  }

  @Override
  public final Object get() {
    AccountSettingsClient settingsService = (AccountSettingsClient) settingsServiceProvider.get();
    Executor executor = (Executor) executorProvider.get();
    ResponseCache cacheManager = (ResponseCache) cacheManagerProvider.get();
    // The context is taken from the application held by the delegate.
    Context context = ((ContextDelegate) contextProvider).application.context;
    Delegate lsjDelegate = ((DelegateHolder) lsjProvider).delegate;
    // Both delegates must be bound; if either is null, IllegalStateException is thrown and no
    // resolver is built.
    if (lsjDelegate != null) {
      SettingsNavigator lsjNavigator = (SettingsNavigator) lsjDelegate.get();
      Delegate commandRouterDelegate = ((DelegateHolder) commandRouterProvider).delegate;
      if (commandRouterDelegate != null) {
        CommandDispatcher commandRouter = (CommandDispatcher) commandRouterDelegate.get();
        return new SetSettingEndpointCommandResolver(settingsService, executor, cacheManager, context, lsjNavigator, commandRouter);
      }
    }
    throw new IllegalStateException();
  }
}
