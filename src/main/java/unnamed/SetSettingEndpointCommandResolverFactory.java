/*
 * Builds a SetSettingEndpointCommandResolver, resolving each dependency on every get() call. The
 * settings client, executor and cache come from their providers, and the context is read from
 * fields of the context provider. The navigator and the command dispatcher come from delegating
 * providers whose delegates must both be set. If either delegate is missing, get() throws
 * IllegalStateException, after the first three providers have already been called.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class SetSettingEndpointCommandResolverFactory implements Provider2 {
  private final InjectProvider settingsServiceProvider;
  private final InjectProvider executorProvider;
  private final InjectProvider cacheManagerProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider lsjProvider;
  private final InjectProvider commandRouterProvider;

  public SetSettingEndpointCommandResolverFactory(InjectProvider settingsServiceProvider, InjectProvider executorProvider, InjectProvider cacheManagerProvider, InjectProvider contextProvider, InjectProvider lsjProvider, InjectProvider commandRouterProvider) {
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
    Context context = ((bufy) contextProvider).application.context;
    // The dispatcher's delegate is checked only after the navigator's delegate is present and its
    // value has been fetched.
    InjectProvider lsjDelegate = ((DelegatingProvider) lsjProvider).delegate;
    if (lsjDelegate != null) {
      SettingsNavigator lsjNavigator = (SettingsNavigator) lsjDelegate.get();
      InjectProvider commandRouterDelegate = ((DelegatingProvider) commandRouterProvider).delegate;
      if (commandRouterDelegate != null) {
        CommandDispatcher commandRouter = (CommandDispatcher) commandRouterDelegate.get();
        return new SetSettingEndpointCommandResolver(settingsService, executor, cacheManager, context, lsjNavigator, commandRouter);
      }
    }
    throw new IllegalStateException();
  }
}
