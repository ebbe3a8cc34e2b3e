/*
 * Supplies the init step of DelayedEventStoreV2 under Dagger's MembersInjector contract:
 * injectMembers reads a Metrics and a dispatcher set from the two stored providers and passes them
 * through injectInit to the store's init. The store's factory calls the same static injectInit
 * after construction, so both paths reach init the same way.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import dagger.MembersInjector;

import java.util.Set;

import javax.inject.Provider;

import unnamed.InjectProvider;
import unnamed.JavaxProviderAdapter;

public final class DelayedEventStoreV2_MembersInjector implements MembersInjector {
  private final InjectProvider delayedEventDispatchersProvider;
  private final InjectProvider metricsProvider;

  public DelayedEventStoreV2_MembersInjector(
      InjectProvider metricsProvider, InjectProvider delayedEventDispatchersProvider) {
    this.metricsProvider = metricsProvider;
    this.delayedEventDispatchersProvider = delayedEventDispatchersProvider;
  }

  public static MembersInjector create(
      InjectProvider metricsProvider, InjectProvider delayedEventDispatchersProvider) {
    return new DelayedEventStoreV2_MembersInjector(metricsProvider, delayedEventDispatchersProvider);
  }

  /**
   * Takes values that are already resolved, with no providers involved; any exception from init
   * propagates to the caller.
   */
  public static void injectInit(
      DelayedEventStoreV2 instance, Metrics metrics, Set delayedEventDispatchers) {
    instance.init(metrics, delayedEventDispatchers);
  }

  public void injectMembers(DelayedEventStoreV2 instance) {
    injectInit(
        instance,
        (Metrics) this.metricsProvider.get(),
        (Set) this.delayedEventDispatchersProvider.get());
  }

  /**
   * A null argument throws NullPointerException; a provider that is not an InjectProvider is
   * wrapped in a JavaxProviderAdapter.
   */
  public static MembersInjector create(
      Provider metricsProvider, Provider delayedEventDispatchersProvider) {
    if (metricsProvider == null) {
      throw new NullPointerException();
    }
    InjectProvider metricsProvider2 =
        metricsProvider instanceof InjectProvider
            ? (InjectProvider) metricsProvider
            : new JavaxProviderAdapter(metricsProvider);
    if (delayedEventDispatchersProvider == null) {
      throw new NullPointerException();
    }
    return new DelayedEventStoreV2_MembersInjector(
        metricsProvider2,
        delayedEventDispatchersProvider instanceof InjectProvider
            ? (InjectProvider) delayedEventDispatchersProvider
            : new JavaxProviderAdapter(delayedEventDispatchersProvider));
  }

  /**
   * Bridge for the raw MembersInjector interface; an argument that is not a DelayedEventStoreV2
   * throws ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((DelayedEventStoreV2) instance);
  }
}
