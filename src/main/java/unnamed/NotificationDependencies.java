/*
 * Holds the services that the notification code uses; every field is final and is set only in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityChecker;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class NotificationDependencies {
  public final TimeSource clock;
  public final AccountStore accountStore;
  public final IdentityChecker identityChecker;
  /**
   * Kept as a raw Optional; the factory in this package fills it with Optional.of.
   */
  public final Optional optionalSettings;
  public final ExecutorQueue executorQueue;
  /**
   * Kept as a provider rather than an instance, so the client is resolved only when get() is
   * called on it.
   */
  public final Provider clientProvider;
  public final InteractionLogger interactionLogger;
  public final DataBuilder dataBuilderProvider;
  public final IdentityProvider identityProvider;
  public final Context context;

  public NotificationDependencies(AccountStore accountStore, IdentityProvider identityProvider, IdentityChecker identityChecker, Optional optionalSettings, SharedNotificationRegistry activeMessageStore, Context context, Provider clientProvider, InteractionLogger interactionLogger, Executor executor, TimeSource clock, DataBuilder dataBuilderProvider) {
    this.context = context;
    this.accountStore = accountStore;
    this.identityProvider = identityProvider;
    this.identityChecker = identityChecker;
    this.optionalSettings = optionalSettings;
    // The registry and executor are not stored themselves; they are combined into a new
    // ExecutorQueue here, one per dependencies object.
    this.executorQueue = new ExecutorQueue(activeMessageStore, executor);
    this.clientProvider = clientProvider;
    this.interactionLogger = interactionLogger;
    this.clock = clock;
    this.dataBuilderProvider = dataBuilderProvider;
  }
}
