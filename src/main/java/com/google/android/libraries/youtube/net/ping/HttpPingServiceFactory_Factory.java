/*
 * Injection provider for HttpPingServiceFactory. It holds twelve InjectProvider references and
 * builds a factory from them on demand. The static create method wraps the providers, and get()
 * hands them to newInstance, which calls the HttpPingServiceFactory constructor. The provider
 * objects themselves are passed along, not their values, so nothing is resolved until
 * HttpPingServiceFactory.create runs.
 */
package com.google.android.libraries.youtube.net.ping;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class HttpPingServiceFactory_Factory implements Provider2 {
  private final InjectProvider identityProvider;
  private final InjectProvider requestQueueProvider;
  private final InjectProvider reliableHttpPingServiceProvider;
  private final InjectProvider clockProvider;
  private final InjectProvider networkStatusProvider;
  private final InjectProvider httpPingConfigProvider;
  private final InjectProvider uiExecutorProvider;
  private final InjectProvider backgroundExecutorProvider;
  private final InjectProvider commonConfigsProvider;
  private final InjectProvider pingFlushBackgroundTaskControllerProvider;
  private final InjectProvider mobileFrameworksClientConfigProvider;
  private final InjectProvider clientInfraClientSharedProvider;

  /**
   * Stores the providers without null checks. Null providers are only rejected later, by the
   * HttpPingServiceFactory constructor during get().
   */
  private HttpPingServiceFactory_Factory(InjectProvider identityProvider,
      InjectProvider requestQueueProvider,
      InjectProvider reliableHttpPingServiceProvider,
      InjectProvider clockProvider, InjectProvider networkStatusProvider,
      InjectProvider httpPingConfigProvider,
      InjectProvider uiExecutorProvider,
      InjectProvider backgroundExecutorProvider,
      InjectProvider commonConfigsProvider,
      InjectProvider pingFlushBackgroundTaskControllerProvider,
      InjectProvider mobileFrameworksClientConfigProvider,
      InjectProvider clientInfraClientSharedProvider) {
    this.identityProvider = identityProvider;
    this.requestQueueProvider = requestQueueProvider;
    this.reliableHttpPingServiceProvider = reliableHttpPingServiceProvider;
    this.clockProvider = clockProvider;
    this.networkStatusProvider = networkStatusProvider;
    this.httpPingConfigProvider = httpPingConfigProvider;
    this.uiExecutorProvider = uiExecutorProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.commonConfigsProvider = commonConfigsProvider;
    this.pingFlushBackgroundTaskControllerProvider = pingFlushBackgroundTaskControllerProvider;
    this.mobileFrameworksClientConfigProvider = mobileFrameworksClientConfigProvider;
    this.clientInfraClientSharedProvider = clientInfraClientSharedProvider;
  }

  public static HttpPingServiceFactory_Factory create(InjectProvider identityProvider,
      InjectProvider requestQueueProvider,
      InjectProvider reliableHttpPingServiceProvider,
      InjectProvider clockProvider, InjectProvider networkStatusProvider,
      InjectProvider httpPingConfigProvider,
      InjectProvider uiExecutorProvider,
      InjectProvider backgroundExecutorProvider,
      InjectProvider commonConfigsProvider,
      InjectProvider pingFlushBackgroundTaskControllerProvider,
      InjectProvider mobileFrameworksClientConfigProvider,
      InjectProvider clientInfraClientSharedProvider) {
    return new HttpPingServiceFactory_Factory(identityProvider, requestQueueProvider,
        reliableHttpPingServiceProvider, clockProvider, networkStatusProvider,
        httpPingConfigProvider, uiExecutorProvider, backgroundExecutorProvider,
        commonConfigsProvider, pingFlushBackgroundTaskControllerProvider,
        mobileFrameworksClientConfigProvider, clientInfraClientSharedProvider);
  }

  /**
   * Takes javax Provider parameters, and get() passes InjectProvider fields here, so
   * InjectProvider instances are accepted wherever a Provider is expected.
   */
  public static HttpPingServiceFactory newInstance(Provider identityProvider,
      Provider requestQueueProvider,
      Provider reliableHttpPingServiceProvider, Provider clockProvider,
      Provider networkStatusProvider, Provider httpPingConfigProvider,
      Provider uiExecutorProvider,
      Provider backgroundExecutorProvider,
      Provider commonConfigsProvider,
      Provider pingFlushBackgroundTaskControllerProvider,
      Provider mobileFrameworksClientConfigProvider,
      Provider clientInfraClientSharedProvider) {
    return new HttpPingServiceFactory(identityProvider, requestQueueProvider,
        reliableHttpPingServiceProvider, clockProvider, networkStatusProvider,
        httpPingConfigProvider, uiExecutorProvider, backgroundExecutorProvider,
        commonConfigsProvider, pingFlushBackgroundTaskControllerProvider,
        mobileFrameworksClientConfigProvider, clientInfraClientSharedProvider);
  }

  @Override
  public HttpPingServiceFactory get() {
    return newInstance(identityProvider, requestQueueProvider,
        reliableHttpPingServiceProvider, clockProvider, networkStatusProvider,
        httpPingConfigProvider, uiExecutorProvider, backgroundExecutorProvider,
        commonConfigsProvider, pingFlushBackgroundTaskControllerProvider,
        mobileFrameworksClientConfigProvider, clientInfraClientSharedProvider);
  }
}
