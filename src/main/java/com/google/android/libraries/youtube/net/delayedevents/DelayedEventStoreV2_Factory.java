package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.Set;

import javax.inject.Provider;

import unnamed.Clock;
import unnamed.DaggerFactory;
import unnamed.DaggerProvider;
import unnamed.JavaxProviderAdapter;
import unnamed.WarningLogger;

/**
 * Builds a DelayedEventStoreV2 in two steps: it runs the constructor, then calls init with the
 * metrics and a second dispatcher set. The instance is not fully set up until both steps have run.
 */
public final class DelayedEventStoreV2_Factory implements DaggerFactory {
  private final DaggerProvider clockProvider;

  private final DaggerProvider delayedEventDispatchersProvider;
  private final DaggerProvider delayedEventDispatchersProvider2;
  private final DaggerProvider metricsProvider;
  private final DaggerProvider netDelayedEventConfigProvider;
  private final DaggerProvider tierIndexMapperProvider;
  private final DaggerProvider warningLoggerProvider;

  public DelayedEventStoreV2_Factory(
      DaggerProvider delayedEventDispatchersProvider,
      DaggerProvider tierIndexMapperProvider,
      DaggerProvider clockProvider,
      DaggerProvider warningLoggerProvider,
      DaggerProvider netDelayedEventConfigProvider,
      DaggerProvider metricsProvider,
      DaggerProvider delayedEventDispatchersProvider2) {
    this.delayedEventDispatchersProvider = delayedEventDispatchersProvider;
    this.tierIndexMapperProvider = tierIndexMapperProvider;
    this.clockProvider = clockProvider;
    this.warningLoggerProvider = warningLoggerProvider;
    this.netDelayedEventConfigProvider = netDelayedEventConfigProvider;
    this.metricsProvider = metricsProvider;
    this.delayedEventDispatchersProvider2 = delayedEventDispatchersProvider2;
  }

  public static DelayedEventStoreV2_Factory create(
      DaggerProvider delayedEventDispatchersProvider,
      DaggerProvider tierIndexMapperProvider,
      DaggerProvider clockProvider,
      DaggerProvider warningLoggerProvider,
      DaggerProvider netDelayedEventConfigProvider,
      DaggerProvider metricsProvider,
      DaggerProvider delayedEventDispatchersProvider2) {
    return new DelayedEventStoreV2_Factory(
        delayedEventDispatchersProvider,
        tierIndexMapperProvider,
        clockProvider,
        warningLoggerProvider,
        netDelayedEventConfigProvider,
        metricsProvider,
        delayedEventDispatchersProvider2);
  }

  /**
   * This only constructs the store; init is not called. A caller using it directly must also run
   * DelayedEventStoreV2_MembersInjector.injectInit.
   */
  public static DelayedEventStoreV2 newInstance(
      Set delayedEventDispatchers,
      TierIndexMapper tierIndexMapper,
      Clock clock,
      WarningLogger warningLogger,
      NetDelayedEventConfig netDelayedEventConfig) {
    return new DelayedEventStoreV2(
        delayedEventDispatchers,
        tierIndexMapper,
        clock,
        warningLogger,
        netDelayedEventConfig);
  }

  @Override
  public DelayedEventStoreV2 get() {
    // Each get() queries every provider again, so whether dependencies are shared depends on the
    // providers' own scoping.
    DelayedEventStoreV2 instance =
        newInstance(
            (Set) this.delayedEventDispatchersProvider.get(),
            (TierIndexMapper) this.tierIndexMapperProvider.get(),
            (Clock) this.clockProvider.get(),
            (WarningLogger) this.warningLoggerProvider.get(),
            (NetDelayedEventConfig) this.netDelayedEventConfigProvider.get());
    // Method injection runs after construction, so init sees a fully constructed store.
    DelayedEventStoreV2_MembersInjector.injectInit(
        instance,
        (Metrics) this.metricsProvider.get(),
        (Set) this.delayedEventDispatchersProvider2.get());
    return instance;
  }

  /**
   * Overload for javax.inject providers. Each provider is null-checked and reused as is when it
   * already is a DaggerProvider; otherwise it is wrapped in JavaxProviderAdapter. A null provider
   * throws NullPointerException here at create time rather than on the first get().
   */
  public static DelayedEventStoreV2_Factory create(
      Provider delayedEventDispatchersProvider,
      Provider tierIndexMapperProvider,
      Provider clockProvider,
      Provider warningLoggerProvider,
      Provider netDelayedEventConfigProvider,
      Provider metricsProvider,
      Provider delayedEventDispatchersProvider2) {
    if (delayedEventDispatchersProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider delayedEventDispatchersProvider3 =
        delayedEventDispatchersProvider instanceof DaggerProvider
            ? (DaggerProvider) delayedEventDispatchersProvider
            : new JavaxProviderAdapter(delayedEventDispatchersProvider);
    if (tierIndexMapperProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider tierIndexMapperProvider2 =
        tierIndexMapperProvider instanceof DaggerProvider
            ? (DaggerProvider) tierIndexMapperProvider
            : new JavaxProviderAdapter(tierIndexMapperProvider);
    if (clockProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider clockProvider2 =
        clockProvider instanceof DaggerProvider
            ? (DaggerProvider) clockProvider
            : new JavaxProviderAdapter(clockProvider);
    if (warningLoggerProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider warningLoggerProvider2 =
        warningLoggerProvider instanceof DaggerProvider
            ? (DaggerProvider) warningLoggerProvider
            : new JavaxProviderAdapter(warningLoggerProvider);
    if (netDelayedEventConfigProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider netDelayedEventConfigProvider2 =
        netDelayedEventConfigProvider instanceof DaggerProvider
            ? (DaggerProvider) netDelayedEventConfigProvider
            : new JavaxProviderAdapter(netDelayedEventConfigProvider);
    if (metricsProvider == null) {
      throw new NullPointerException();
    }
    DaggerProvider metricsProvider2 =
        metricsProvider instanceof DaggerProvider
            ? (DaggerProvider) metricsProvider
            : new JavaxProviderAdapter(metricsProvider);
    // The last provider is wrapped inline in the constructor call below, following the same rule
    // as the others.
    if (delayedEventDispatchersProvider2 == null) {
      throw new NullPointerException();
    }
    return new DelayedEventStoreV2_Factory(
        delayedEventDispatchersProvider3,
        tierIndexMapperProvider2,
        clockProvider2,
        warningLoggerProvider2,
        netDelayedEventConfigProvider2,
        metricsProvider2,
        delayedEventDispatchersProvider2 instanceof DaggerProvider
            ? (DaggerProvider) delayedEventDispatchersProvider2
            : new JavaxProviderAdapter(delayedEventDispatchersProvider2));
  }
}
