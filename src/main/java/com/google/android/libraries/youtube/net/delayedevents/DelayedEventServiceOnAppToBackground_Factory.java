/*
 * Builds DelayedEventServiceOnAppToBackground listeners from four providers, one for each
 * constructor argument. The providers are captured once, either by the constructor or by a create
 * overload. Each get call resolves all four, casts them to their concrete types and passes them
 * through newInstance, so every get returns a new listener. The create overload that takes javax
 * Provider values adapts them, so the fields only ever hold InjectProvider instances.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.ConcurrencyArbiter;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.JavaxProviderAdapter;

public final class DelayedEventServiceOnAppToBackground_Factory implements Provider2 {
  /**
   * The provider fields follow the order of the listener's constructor arguments: arbiter,
   * service, store, application.
   */
  private final InjectProvider concurrencyArbiterProvider;

  private final InjectProvider delayedEventServiceProvider;

  private final InjectProvider delayedEventStoreProvider;

  private final InjectProvider applicationProvider;

  public DelayedEventServiceOnAppToBackground_Factory(
      InjectProvider concurrencyArbiterProvider,
      InjectProvider delayedEventServiceProvider,
      InjectProvider delayedEventStoreProvider,
      InjectProvider applicationProvider) {
    this.concurrencyArbiterProvider = concurrencyArbiterProvider;
    this.delayedEventServiceProvider = delayedEventServiceProvider;
    this.delayedEventStoreProvider = delayedEventStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedEventServiceOnAppToBackground get() {
    return newInstance(
        (ConcurrencyArbiter) concurrencyArbiterProvider.get(),
        (DelayedEventService) delayedEventServiceProvider.get(),
        (DelayedEventStore) delayedEventStoreProvider.get(),
        (Application) applicationProvider.get());
  }

  /**
   * Stores the InjectProvider arguments exactly as given, with no null check. A null provider only
   * fails later, when get calls into it.
   */
  public static DelayedEventServiceOnAppToBackground_Factory create(
      InjectProvider concurrencyArbiterProvider,
      InjectProvider delayedEventServiceProvider,
      InjectProvider delayedEventStoreProvider,
      InjectProvider applicationProvider) {
    return new DelayedEventServiceOnAppToBackground_Factory(
        concurrencyArbiterProvider,
        delayedEventServiceProvider,
        delayedEventStoreProvider,
        applicationProvider);
  }

  /**
   * Each argument is checked with Objects.requireNonNull, so a null fails with
   * NullPointerException when the factory is created rather than at get. A provider that already
   * implements InjectProvider is reused; any other is wrapped in a JavaxProviderAdapter. The check
   * runs before instanceof, because instanceof on null is false and would otherwise wrap null.
   */
  public static DelayedEventServiceOnAppToBackground_Factory create(
      Provider concurrencyArbiterProvider,
      Provider delayedEventServiceProvider,
      Provider delayedEventStoreProvider,
      Provider applicationProvider) {
    Objects.requireNonNull(concurrencyArbiterProvider);
    InjectProvider concurrencyArbiter =
        concurrencyArbiterProvider instanceof InjectProvider
            ? (InjectProvider) concurrencyArbiterProvider
            : new JavaxProviderAdapter(concurrencyArbiterProvider);
    Objects.requireNonNull(delayedEventServiceProvider);
    InjectProvider delayedEventService =
        delayedEventServiceProvider instanceof InjectProvider
            ? (InjectProvider) delayedEventServiceProvider
            : new JavaxProviderAdapter(delayedEventServiceProvider);
    Objects.requireNonNull(delayedEventStoreProvider);
    InjectProvider delayedEventStore =
        delayedEventStoreProvider instanceof InjectProvider
            ? (InjectProvider) delayedEventStoreProvider
            : new JavaxProviderAdapter(delayedEventStoreProvider);
    Objects.requireNonNull(applicationProvider);
    InjectProvider application =
        applicationProvider instanceof InjectProvider
            ? (InjectProvider) applicationProvider
            : new JavaxProviderAdapter(applicationProvider);
    return new DelayedEventServiceOnAppToBackground_Factory(
        concurrencyArbiter, delayedEventService, delayedEventStore, application);
  }

  /**
   * Builds a listener directly, without providers. This factory can reach the protected
   * constructor because both classes are in the same package.
   */
  public static DelayedEventServiceOnAppToBackground newInstance(
      ConcurrencyArbiter concurrencyArbiter,
      DelayedEventService delayedEventService,
      DelayedEventStore delayedEventStore,
      Application application) {
    return new DelayedEventServiceOnAppToBackground(
        concurrencyArbiter, delayedEventService, delayedEventStore, application);
  }
}
