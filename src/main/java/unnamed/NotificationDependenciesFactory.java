/*
 * Resolves each injected provider and assembles a new NotificationDependencies on every get()
 * call. Some inputs are reached through wrapper fields and casts to specific provider classes, so
 * providers of other classes make get() fail with ClassCastException. Resolution runs in a fixed
 * order and stops at the first failure, such as an unset delegate.
 */
package unnamed;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityChecker;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import j$.util.Optional;

import java.util.concurrent.Executor;

public final class NotificationDependenciesFactory implements Provider2 {
  private final InjectProvider accountStoreHolder;
  private final InjectProvider identityProviderSupplier;
  private final InjectProvider identityCheckerProvider;
  private final InjectProvider optionalProvider;
  private final InjectProvider registryProvider;
  private final InjectProvider contextProvider;
  private final InjectProvider clientProvider;
  private final InjectProvider interactionLoggerHolder;
  private final InjectProvider executorProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider dataBuilderSource;
  private final InjectProvider loggingTaskProvider;

  public NotificationDependenciesFactory(InjectProvider accountStoreHolder, InjectProvider identityProviderSupplier, InjectProvider identityCheckerProvider, InjectProvider optionalProvider, InjectProvider registryProvider, InjectProvider contextProvider, InjectProvider clientProvider, InjectProvider interactionLoggerHolder, InjectProvider executorProvider, InjectProvider clockProvider, InjectProvider dataBuilderSource, InjectProvider loggingTaskProvider) {
    this.accountStoreHolder = accountStoreHolder;
    this.identityProviderSupplier = identityProviderSupplier;
    this.identityCheckerProvider = identityCheckerProvider;
    this.optionalProvider = optionalProvider;
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
    this.clientProvider = clientProvider;
    this.interactionLoggerHolder = interactionLoggerHolder;
    this.executorProvider = executorProvider;
    this.clockProvider = clockProvider;
    this.dataBuilderSource = dataBuilderSource;
    this.loggingTaskProvider = loggingTaskProvider;
  }

  @Override
  public final NotificationDependencies get() {
    // The account store comes from a DelegatingProvider's delegate; a null delegate throws
    // IllegalStateException before any other dependency is resolved.
    InjectProvider accountStoreDelegate = ((DelegatingProvider) accountStoreHolder).delegate;
    if (accountStoreDelegate == null) {
      throw new IllegalStateException();
    }
    AccountStore accountStore = (AccountStore) accountStoreDelegate.get();
    // The identity provider sits two wrappers deep and follows the same rule: a null delegate
    // throws IllegalStateException, and the getClass call below throws NullPointerException if the
    // delegate returns null.
    InjectProvider identityProviderDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) identityProviderSupplier).wrapperProvider).delegate;
    if (identityProviderDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityProviderDelegate.get();
    identityProvider.getClass();
    IdentityChecker identityChecker = (IdentityChecker) identityCheckerProvider.get();
    // Optional.of throws NullPointerException if the wrapped provider returns null, so
    // optionalSettings is never empty when built here.
    Optional optional = Optional.of(((ProviderHolder13) optionalProvider).provider.get());
    SharedNotificationRegistry activeStore = (SharedNotificationRegistry) registryProvider.get();
    // The context is read directly from bufy's nested fields instead of through a get() call.
    Context context = ((bufy) contextProvider).a.a;
    // The client provider is passed on unresolved, so no client is created by this method.
    InjectProvider clientProvider = this.clientProvider;
    // A new interaction logger is requested with the argument false on each get() call.
    InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) interactionLoggerHolder).holder).value).create(false);
    Executor executor = (Executor) executorProvider.get();
    TimeSource clock = (TimeSource) clockProvider.get();
    InjectProvider dataBuilderSource = this.dataBuilderSource;
    InjectProvider loggingTaskProvider = this.loggingTaskProvider;
    DataBuilder dataBuilderProvider = ((DataBuilderProviders) dataBuilderSource).get();
    ((LoggingTask) loggingTaskProvider).get();
    return new NotificationDependencies(accountStore, identityProvider, identityChecker, optional, activeStore, context, clientProvider, interactionLogger, executor, clock, dataBuilderProvider);
  }
}
