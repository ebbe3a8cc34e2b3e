package com.google.android.libraries.youtube.net.delayedevents;

import android.app.Application;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.ConcurrencyArbiter;
import unnamed.DaggerFactory;
import unnamed.DaggerProvider;
import unnamed.JavaxProviderAdapter;

/**
 * Dagger factory. Each call to get() fetches every dependency from its provider again and builds a
 * new DelayedEventServiceOnAppToBackground.
 */
public final class DelayedEventServiceOnAppToBackground_Factory implements DaggerFactory {
  private final DaggerProvider concurrencyArbiterProvider;

  private final DaggerProvider delayedEventServiceProvider;

  private final DaggerProvider delayedEventStoreProvider;

  private final DaggerProvider applicationProvider;

  public DelayedEventServiceOnAppToBackground_Factory(
      DaggerProvider concurrencyArbiterProvider,
      DaggerProvider delayedEventServiceProvider,
      DaggerProvider delayedEventStoreProvider,
      DaggerProvider applicationProvider) {
    this.concurrencyArbiterProvider = concurrencyArbiterProvider;
    this.delayedEventServiceProvider = delayedEventServiceProvider;
    this.delayedEventStoreProvider = delayedEventStoreProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DelayedEventServiceOnAppToBackground get() {
    // These casts are unchecked. A provider that returns an object of the wrong type fails here
    // with ClassCastException.
    return newInstance(
        (ConcurrencyArbiter) concurrencyArbiterProvider.get(),
        (DelayedEventService) delayedEventServiceProvider.get(),
        (DelayedEventStore) delayedEventStoreProvider.get(),
        (Application) applicationProvider.get());
  }

  public static DelayedEventServiceOnAppToBackground_Factory create(
      DaggerProvider concurrencyArbiterProvider,
      DaggerProvider delayedEventServiceProvider,
      DaggerProvider delayedEventStoreProvider,
      DaggerProvider applicationProvider) {
    return new DelayedEventServiceOnAppToBackground_Factory(
        concurrencyArbiterProvider,
        delayedEventServiceProvider,
        delayedEventStoreProvider,
        applicationProvider);
  }

  /**
   * javax.inject overload. A null provider fails at once with NullPointerException. A provider
   * that is already a DaggerProvider is used as it is, and any other provider is wrapped in
   * JavaxProviderAdapter.
   */
  public static DelayedEventServiceOnAppToBackground_Factory create(
      Provider concurrencyArbiterProvider,
      Provider delayedEventServiceProvider,
      Provider delayedEventStoreProvider,
      Provider applicationProvider) {
    Objects.requireNonNull(concurrencyArbiterProvider);
    DaggerProvider concurrencyArbiter =
        concurrencyArbiterProvider instanceof DaggerProvider
            ? (DaggerProvider) concurrencyArbiterProvider
            : new JavaxProviderAdapter(concurrencyArbiterProvider);
    Objects.requireNonNull(delayedEventServiceProvider);
    DaggerProvider delayedEventService =
        delayedEventServiceProvider instanceof DaggerProvider
            ? (DaggerProvider) delayedEventServiceProvider
            : new JavaxProviderAdapter(delayedEventServiceProvider);
    Objects.requireNonNull(delayedEventStoreProvider);
    DaggerProvider delayedEventStore =
        delayedEventStoreProvider instanceof DaggerProvider
            ? (DaggerProvider) delayedEventStoreProvider
            : new JavaxProviderAdapter(delayedEventStoreProvider);
    Objects.requireNonNull(applicationProvider);
    DaggerProvider application =
        applicationProvider instanceof DaggerProvider
            ? (DaggerProvider) applicationProvider
            : new JavaxProviderAdapter(applicationProvider);
    return new DelayedEventServiceOnAppToBackground_Factory(
        concurrencyArbiter, delayedEventService, delayedEventStore, application);
  }

  /**
   * This bypasses the providers. It can reach the protected constructor because it is in the same
   * package. The arguments must stay in the constructor's order.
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
