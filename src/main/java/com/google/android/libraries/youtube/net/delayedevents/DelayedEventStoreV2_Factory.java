/*
 * Builds DelayedEventStoreV2 instances for dependency injection in two steps: get() pulls five
 * dependencies to run the constructor through newInstance, then pulls a Metrics and a second
 * dispatcher set and hands them to DelayedEventStoreV2_MembersInjector.injectInit, which calls the
 * store's init. The providers are fixed when the factory is made and are read again on every
 * get(), so each call yields a new store. One create overload takes InjectProvider values as they
 * are. The other accepts javax.inject.Provider values, rejects null and wraps any that are not
 * already InjectProvider in a JavaxProviderAdapter.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.util.Set;

import javax.inject.Provider;

import unnamed.TimeSource;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.JavaxProviderAdapter;
import unnamed.WarningLogger;

public final class DelayedEventStoreV2_Factory implements Provider2 {
  private final InjectProvider clockProvider;

  /**
   * The two dispatcher-set providers feed different steps: the first goes to the constructor and
   * the second to init, and each get() reads both separately.
   */
  private final InjectProvider delayedEventDispatchersProvider;
  private final InjectProvider delayedEventDispatchersProvider2;
  private final InjectProvider metricsProvider;
  private final InjectProvider netDelayedEventConfigProvider;
  private final InjectProvider tierIndexMapperProvider;
  private final InjectProvider warningLoggerProvider;

  /**
   * Parameters come in constructor order (dispatchers, tier mapper, clock, logger, config,
   * metrics, second dispatchers), which differs from the field order above; both create overloads
   * pass arguments in this order, so keep them in step if it changes.
   */
  public DelayedEventStoreV2_Factory(
      InjectProvider delayedEventDispatchersProvider,
      InjectProvider tierIndexMapperProvider,
      InjectProvider clockProvider,
      InjectProvider warningLoggerProvider,
      InjectProvider netDelayedEventConfigProvider,
      InjectProvider metricsProvider,
      InjectProvider delayedEventDispatchersProvider2) {
    this.delayedEventDispatchersProvider = delayedEventDispatchersProvider;
    this.tierIndexMapperProvider = tierIndexMapperProvider;
    this.clockProvider = clockProvider;
    this.warningLoggerProvider = warningLoggerProvider;
    this.netDelayedEventConfigProvider = netDelayedEventConfigProvider;
    this.metricsProvider = metricsProvider;
    this.delayedEventDispatchersProvider2 = delayedEventDispatchersProvider2;
  }

  public static DelayedEventStoreV2_Factory create(
      InjectProvider delayedEventDispatchersProvider,
      InjectProvider tierIndexMapperProvider,
      InjectProvider clockProvider,
      InjectProvider warningLoggerProvider,
      InjectProvider netDelayedEventConfigProvider,
      InjectProvider metricsProvider,
      InjectProvider delayedEventDispatchersProvider2) {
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
   * Runs only the constructor step; a store made here has not had init called, so a caller using
   * it directly must also call injectInit.
   */
  public static DelayedEventStoreV2 newInstance(
      Set delayedEventDispatchers,
      TierIndexMapper tierIndexMapper,
      TimeSource clock,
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
    // Each cast is unchecked against the provider's result, so a provider that yields the wrong
    // type fails here with ClassCastException before any store exists.
    DelayedEventStoreV2 instance =
        newInstance(
            (Set) this.delayedEventDispatchersProvider.get(),
            (TierIndexMapper) this.tierIndexMapperProvider.get(),
            (TimeSource) this.clockProvider.get(),
            (WarningLogger) this.warningLoggerProvider.get(),
            (NetDelayedEventConfig) this.netDelayedEventConfigProvider.get());
    // init runs only after the constructor returns, so it sees a fully constructed store; the
    // metrics and second dispatcher providers are read only at this point.
    DelayedEventStoreV2_MembersInjector.injectInit(
        instance,
        (Metrics) this.metricsProvider.get(),
        (Set) this.delayedEventDispatchersProvider2.get());
    return instance;
  }

  public static DelayedEventStoreV2_Factory create(
      Provider delayedEventDispatchersProvider,
      Provider tierIndexMapperProvider,
      Provider clockProvider,
      Provider warningLoggerProvider,
      Provider netDelayedEventConfigProvider,
      Provider metricsProvider,
      Provider delayedEventDispatchersProvider2) {
    // Each provider is null-checked before it is wrapped, so a null argument throws
    // NullPointerException and no factory is made; an argument that is already an InjectProvider
    // is used as is rather than wrapped again.
    if (delayedEventDispatchersProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider delayedEventDispatchersProvider3 =
        delayedEventDispatchersProvider instanceof InjectProvider
            ? (InjectProvider) delayedEventDispatchersProvider
            : new JavaxProviderAdapter(delayedEventDispatchersProvider);
    if (tierIndexMapperProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider tierIndexMapperProvider2 =
        tierIndexMapperProvider instanceof InjectProvider
            ? (InjectProvider) tierIndexMapperProvider
            : new JavaxProviderAdapter(tierIndexMapperProvider);
    if (clockProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider clockProvider2 =
        clockProvider instanceof InjectProvider
            ? (InjectProvider) clockProvider
            : new JavaxProviderAdapter(clockProvider);
    if (warningLoggerProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider warningLoggerProvider2 =
        warningLoggerProvider instanceof InjectProvider
            ? (InjectProvider) warningLoggerProvider
            : new JavaxProviderAdapter(warningLoggerProvider);
    if (netDelayedEventConfigProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider netDelayedEventConfigProvider2 =
        netDelayedEventConfigProvider instanceof InjectProvider
            ? (InjectProvider) netDelayedEventConfigProvider
            : new JavaxProviderAdapter(netDelayedEventConfigProvider);
    if (metricsProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider metricsProvider2 =
        metricsProvider instanceof InjectProvider
            ? (InjectProvider) metricsProvider
            : new JavaxProviderAdapter(metricsProvider);
    // The last provider is checked here but wrapped inline in the constructor call, by the same
    // rule as the others.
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
        delayedEventDispatchersProvider2 instanceof InjectProvider
            ? (InjectProvider) delayedEventDispatchersProvider2
            : new JavaxProviderAdapter(delayedEventDispatchersProvider2));
  }
}
