/*
 * Builds a Command2Subscriber for the current activity out of injected providers. get() reads the
 * activity from a mutable holder and throws IllegalStateException when none is set. Otherwise it
 * pulls an executor, a ping log, a data store, a flag value wrapped in Optional and a proto
 * extension cache. It builds the subscriber from the executor, the Optional flag value and the
 * cache.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class CommandSubscriberProvider implements Provider2 {
  private final InjectProvider activityHolder;
  private final InjectProvider executorProvider;
  private final InjectProvider pingLogProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider flagProvider;
  private final InjectProvider cacheProvider;

  /**
   * Fields are filled by position, not by parameter name. For example, the fourth argument becomes
   * clientProvider and the fifth becomes flagProvider.
   */
  public CommandSubscriberProvider(InjectProvider contextProvider, InjectProvider layoutProvider, InjectProvider loggerProvider, InjectProvider executorProvider, InjectProvider experimentProvider, InjectProvider layoutSourceProvider) {
    this.activityHolder = contextProvider;
    this.executorProvider = layoutProvider;
    this.pingLogProvider = loggerProvider;
    this.clientProvider = executorProvider;
    this.flagProvider = experimentProvider;
    this.cacheProvider = layoutSourceProvider;
  }

  @Override
  public final Command2Subscriber get() {
    // The chained casts require activityHolder to be an ActivityHolderProvider that wraps a
    // MutableActivityHolder. The activity is read again on each call, not cached.
    Activity activity = (Activity) ((MutableActivityHolder) ((ActivityHolderProvider) this.activityHolder).holder).activity;
    if (activity != null) {
      Executor executor = (Executor) this.executorProvider.get();
      HttpPingECatcherLog httpPingECatcherLog = (HttpPingECatcherLog) this.pingLogProvider.get();
      DataStore grpcDataStore = (DataStore) this.clientProvider.get();
      // flagProvider must be a ProviderHolder13 or the cast fails, and Optional.of throws
      // NullPointerException if the inner provider returns null.
      Optional flag = Optional.of(((ProviderHolder13) this.flagProvider).provider.get());
      ProtoExtensionHolderFactory cache = (ProtoExtensionHolderFactory) this.cacheProvider.get();
      return new Command2Subscriber(executor, flag, cache);
    } else {
      throw new IllegalStateException("Attempted use of the activity when it is null");
    }
  }
}
