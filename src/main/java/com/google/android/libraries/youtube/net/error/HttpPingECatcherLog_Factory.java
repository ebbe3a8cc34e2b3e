/*
 * Builds HttpPingECatcherLog objects for a Dagger graph from six providers. The constructor only
 * stores the providers. Each get() resolves the executor, common configs and debug logger right
 * away. It passes the ping service and log capturer providers through unresolved, and passes
 * device classification as a ScopedProvider. The static create() and newInstance() let callers
 * build the factory, or the object itself, without going through get().
 */
package com.google.android.libraries.youtube.net.error;

import java.util.Objects;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.ConfigProvider;
import unnamed.ExtraDebugLogger;
import dagger.internal.Factory;
import unnamed.InjectProvider;
import unnamed.ScopedProvider;

public final class HttpPingECatcherLog_Factory implements Factory<HttpPingECatcherLog> {
  private final Provider<Executor> executorProvider;
  /**
   * Raw providers like this one and eCatcherLogCapturerProvider are handed to the built object as
   * providers; get() never calls their get().
   */
  private final Provider httpPingServiceProvider;
  private final Provider deviceClassificationProvider;
  private final Provider<ConfigProvider> commonConfigsProvider;
  private final Provider eCatcherLogCapturerProvider;
  private final Provider<ExtraDebugLogger> extraDebugLoggerProvider;

  public HttpPingECatcherLog_Factory(
      Provider<Executor> executorProvider,
      Provider httpPingServiceProvider,
      Provider deviceClassificationProvider,
      Provider<ConfigProvider> commonConfigsProvider,
      Provider eCatcherLogCapturerProvider,
      Provider<ExtraDebugLogger> extraDebugLoggerProvider) {
    this.executorProvider = executorProvider;
    this.httpPingServiceProvider = httpPingServiceProvider;
    this.deviceClassificationProvider = deviceClassificationProvider;
    this.commonConfigsProvider = commonConfigsProvider;
    this.eCatcherLogCapturerProvider = eCatcherLogCapturerProvider;
    this.extraDebugLoggerProvider = extraDebugLoggerProvider;
  }

  @Override
  public HttpPingECatcherLog get() {
    // Resolved anew on every get(), and each get() returns a new HttpPingECatcherLog.
    Executor executor = executorProvider.get();
    // If the field is null, instanceof is false and requireNonNull throws NullPointerException. A
    // non-scoped provider must also be an InjectProvider, or the cast throws ClassCastException.
    Provider deviceClassificationProvider = this.deviceClassificationProvider;
    return newInstance(
        executor,
        httpPingServiceProvider,
        // Reuses the provider if it already is a scoped one, otherwise wraps it.
        deviceClassificationProvider instanceof ScopedProvider
            ? (ScopedProvider) deviceClassificationProvider
            : (ScopedProvider) ScopedProvider.provider(
                (InjectProvider) Objects.requireNonNull(deviceClassificationProvider)),
        commonConfigsProvider.get(),
        eCatcherLogCapturerProvider,
        extraDebugLoggerProvider.get());
  }

  public static HttpPingECatcherLog_Factory create(
      Provider<Executor> executorProvider,
      Provider httpPingServiceProvider,
      Provider deviceClassificationProvider,
      Provider<ConfigProvider> commonConfigsProvider,
      Provider eCatcherLogCapturerProvider,
      Provider<ExtraDebugLogger> extraDebugLoggerProvider) {
    return new HttpPingECatcherLog_Factory(executorProvider, httpPingServiceProvider,
        deviceClassificationProvider, commonConfigsProvider, eCatcherLogCapturerProvider,
        extraDebugLoggerProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding concrete objects can skip the providers.
   */
  public static HttpPingECatcherLog newInstance(
      Executor executor,
      Provider httpPingService,
      ScopedProvider deviceClassification,
      ConfigProvider commonConfigs,
      Provider eCatcherLogCapturer,
      ExtraDebugLogger extraDebugLogger) {
    return new HttpPingECatcherLog(executor, httpPingService, deviceClassification, commonConfigs,
        eCatcherLogCapturer, extraDebugLogger);
  }
}
