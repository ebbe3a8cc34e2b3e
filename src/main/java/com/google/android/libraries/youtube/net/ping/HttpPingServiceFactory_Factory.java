package com.google.android.libraries.youtube.net.ping;

import javax.inject.Provider;

import unnamed.ProviderFactory;
import unnamed.ProviderRef;

/**
 * Builds HttpPingServiceFactory instances from twelve provider references.
 */
public final class HttpPingServiceFactory_Factory implements ProviderFactory {
  private final ProviderRef identityProvider;
  private final ProviderRef requestQueueProvider;
  private final ProviderRef reliableHttpPingServiceProvider;
  private final ProviderRef clockProvider;
  private final ProviderRef networkStatusProvider;
  private final ProviderRef httpPingConfigProvider;
  private final ProviderRef uiExecutorProvider;
  private final ProviderRef backgroundExecutorProvider;
  private final ProviderRef commonConfigsProvider;
  private final ProviderRef pingFlushBackgroundTaskControllerProvider;
  private final ProviderRef mobileFrameworksClientConfigProvider;
  private final ProviderRef clientInfraClientSharedProvider;

  /**
   * Private; instances come from create.
   */
  private HttpPingServiceFactory_Factory(ProviderRef identityProvider,
      ProviderRef requestQueueProvider,
      ProviderRef reliableHttpPingServiceProvider,
      ProviderRef clockProvider, ProviderRef networkStatusProvider,
      ProviderRef httpPingConfigProvider,
      ProviderRef uiExecutorProvider,
      ProviderRef backgroundExecutorProvider,
      ProviderRef commonConfigsProvider,
      ProviderRef pingFlushBackgroundTaskControllerProvider,
      ProviderRef mobileFrameworksClientConfigProvider,
      ProviderRef clientInfraClientSharedProvider) {
    // No null checks here; a null reference fails only when get() reaches the
    // HttpPingServiceFactory constructor.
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

  /**
   * All twelve parameters share one type, so swapping two compiles silently; keep the order
   * identical to the constructor.
   */
  public static HttpPingServiceFactory_Factory create(ProviderRef identityProvider,
      ProviderRef requestQueueProvider,
      ProviderRef reliableHttpPingServiceProvider,
      ProviderRef clockProvider, ProviderRef networkStatusProvider,
      ProviderRef httpPingConfigProvider,
      ProviderRef uiExecutorProvider,
      ProviderRef backgroundExecutorProvider,
      ProviderRef commonConfigsProvider,
      ProviderRef pingFlushBackgroundTaskControllerProvider,
      ProviderRef mobileFrameworksClientConfigProvider,
      ProviderRef clientInfraClientSharedProvider) {
    return new HttpPingServiceFactory_Factory(identityProvider, requestQueueProvider,
        reliableHttpPingServiceProvider, clockProvider, networkStatusProvider,
        httpPingConfigProvider, uiExecutorProvider, backgroundExecutorProvider,
        commonConfigsProvider, pingFlushBackgroundTaskControllerProvider,
        mobileFrameworksClientConfigProvider, clientInfraClientSharedProvider);
  }

  /**
   * Builds a factory directly from providers without going through a factory instance.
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
    // Each call builds a new HttpPingServiceFactory; nothing is cached here.
    return newInstance(identityProvider, requestQueueProvider,
        reliableHttpPingServiceProvider, clockProvider, networkStatusProvider,
        httpPingConfigProvider, uiExecutorProvider, backgroundExecutorProvider,
        commonConfigsProvider, pingFlushBackgroundTaskControllerProvider,
        mobileFrameworksClientConfigProvider, clientInfraClientSharedProvider);
  }
}
