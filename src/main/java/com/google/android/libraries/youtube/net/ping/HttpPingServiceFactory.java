/*
 * Builds HttpPingService instances by pulling each collaborator from its own injected Provider at
 * call time, plus a caller-supplied set of response parsers. The constructor only checks that the
 * twelve providers are non-null and stores them. Each create call invokes every provider's get()
 * again and null-checks each result, so each service receives whatever its providers yield at that
 * moment.
 */
package com.google.android.libraries.youtube.net.ping;

import com.google.android.libraries.youtube.net.config.HttpPingConfig;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.ClientInfraClientShared;
import unnamed.ConfigProvider;
import unnamed.TimeSource;
import unnamed.MobileFrameworksClientConfig;
import unnamed.NetworkStatus;
import unnamed.RequestQueue;
import unnamed.StringConcat;

/** Creates {@link HttpPingService} instances from injected providers. */
public class HttpPingServiceFactory {
  private final Provider identityProviderProvider;
  private final Provider requestQueueProvider;
  private final Provider reliableHttpPingServiceProvider;
  private final Provider clockProvider;
  private final Provider networkStatusProvider;
  private final Provider httpPingConfigProvider;
  private final Provider uiExecutorProvider;
  private final Provider backgroundExecutorProvider;
  private final Provider commonConfigsProvider;
  private final Provider pingFlushBackgroundTaskControllerProvider;
  private final Provider mobileFrameworksClientConfigProvider;
  private final Provider clientInfraClientSharedProvider;

  public HttpPingServiceFactory(Provider identityProviderProvider,
      Provider requestQueueProvider,
      Provider reliableHttpPingServiceProvider,
      Provider clockProvider,
      Provider networkStatusProvider,
      Provider httpPingConfigProvider,
      Provider uiExecutorProvider,
      Provider backgroundExecutorProvider,
      Provider commonConfigsProvider,
      Provider pingFlushBackgroundTaskControllerProvider,
      Provider mobileFrameworksClientConfigProvider,
      Provider clientInfraClientSharedProvider) {
    // getClass() is used as a null check, so a missing provider fails at construction instead of
    // at the first create call.
    identityProviderProvider.getClass();
    this.identityProviderProvider = identityProviderProvider;
    requestQueueProvider.getClass();
    this.requestQueueProvider = requestQueueProvider;
    reliableHttpPingServiceProvider.getClass();
    this.reliableHttpPingServiceProvider = reliableHttpPingServiceProvider;
    clockProvider.getClass();
    this.clockProvider = clockProvider;
    networkStatusProvider.getClass();
    this.networkStatusProvider = networkStatusProvider;
    httpPingConfigProvider.getClass();
    this.httpPingConfigProvider = httpPingConfigProvider;
    uiExecutorProvider.getClass();
    this.uiExecutorProvider = uiExecutorProvider;
    backgroundExecutorProvider.getClass();
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    commonConfigsProvider.getClass();
    this.commonConfigsProvider = commonConfigsProvider;
    pingFlushBackgroundTaskControllerProvider.getClass();
    this.pingFlushBackgroundTaskControllerProvider = pingFlushBackgroundTaskControllerProvider;
    mobileFrameworksClientConfigProvider.getClass();
    this.mobileFrameworksClientConfigProvider = mobileFrameworksClientConfigProvider;
    clientInfraClientSharedProvider.getClass();
    this.clientInfraClientSharedProvider = clientInfraClientSharedProvider;
  }

  /**
   * Returns the reference unchanged when non-null. Otherwise it throws NullPointerException, with
   * a message built from the argument position and total argument count.
   */
  private static Object checkNotNull(Object reference, int argumentNumber, int argumentCount) {
    if (reference == null) {
      throw new NullPointerException(StringConcat.concatTwoInts(argumentCount, argumentNumber,
          "@AutoFactory method argument is null but is not marked @Nullable. Argument ", " of "));
    }
    return reference;
  }

  /**
   * Resolution order follows the argument list. A provider returning null, or a null parser set,
   * makes Objects.requireNonNull throw before the service is built. The parser set goes in next to
   * last, between the mobile-frameworks config and the client-infra object.
   */
  public HttpPingService create(Set httpResponseParsers) {
    return new HttpPingService(
        Objects.requireNonNull((IdentityProvider) identityProviderProvider.get()),
        Objects.requireNonNull((RequestQueue) requestQueueProvider.get()),
        Objects.requireNonNull((ReliableHttpPingService) reliableHttpPingServiceProvider.get()),
        Objects.requireNonNull((TimeSource) clockProvider.get()),
        Objects.requireNonNull((NetworkStatus) networkStatusProvider.get()),
        Objects.requireNonNull((HttpPingConfig) httpPingConfigProvider.get()),
        Objects.requireNonNull((Executor) uiExecutorProvider.get()),
        Objects.requireNonNull((Executor) backgroundExecutorProvider.get()),
        Objects.requireNonNull((ConfigProvider) commonConfigsProvider.get()),
        Objects.requireNonNull(
            (PingFlushBackgroundTaskController) pingFlushBackgroundTaskControllerProvider.get()),
        Objects.requireNonNull(
            (MobileFrameworksClientConfig) mobileFrameworksClientConfigProvider.get()),
        Objects.requireNonNull(httpResponseParsers),
        Objects.requireNonNull((ClientInfraClientShared) clientInfraClientSharedProvider.get()));
  }
}
