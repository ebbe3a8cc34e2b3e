/*
 * Builds DelayedEventStoreV1 objects from seven providers. They supply the delayed-event config, a
 * clock, the proto store, the concurrency arbiter, a shared ClientInfra, a ClientInfraConfig and a
 * FlagBuffer. Each get resolves six of them, casts each one to its concrete type and calls
 * newInstance, which always constructs a new store. The config provider is handled differently: it
 * is handed to the store as a provider, and this factory never calls it. The create overload that
 * takes javax Provider values checks every argument for null and adapts any plain provider to
 * InjectProvider.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.FlagBuffer;
import unnamed.ClientInfra;
import unnamed.ClientInfraConfig;
import unnamed.TimeSource;
import unnamed.ConcurrencyArbiter;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.JavaxProviderAdapter;

public final class DelayedEventStoreV1_Factory implements Provider2 {
  /**
   * Kept as a provider and passed to the store unchanged. Unlike the other six fields, it is never
   * called by this factory.
   */
  private final InjectProvider netDelayedEventConfigProvider;

  private final InjectProvider clockProvider;

  /**
   * Must yield a DelayedEventStoreV1.DelayedEventProtoStore, the type that
   * DelayedEventStoreV1_DelayedEventProtoStore_Factory returns; any other type fails the cast in
   * get.
   */
  private final InjectProvider delayedEventProtoStoreProvider;

  private final InjectProvider concurrencyArbiterProvider;

  private final InjectProvider clientInfraClientSharedProvider;

  private final InjectProvider clientInfraClientConfigProvider;

  /**
   * get casts whatever this provider returns to FlagBuffer, and the store receives it as its last
   * argument.
   */
  private final InjectProvider bootstrapStoreProvider;

  public DelayedEventStoreV1_Factory(
      InjectProvider netDelayedEventConfigProvider,
      InjectProvider clockProvider,
      InjectProvider delayedEventProtoStoreProvider,
      InjectProvider concurrencyArbiterProvider,
      InjectProvider clientInfraClientSharedProvider,
      InjectProvider clientInfraClientConfigProvider,
      InjectProvider bootstrapStoreProvider) {
    this.netDelayedEventConfigProvider = netDelayedEventConfigProvider;
    this.clockProvider = clockProvider;
    this.delayedEventProtoStoreProvider = delayedEventProtoStoreProvider;
    this.concurrencyArbiterProvider = concurrencyArbiterProvider;
    this.clientInfraClientSharedProvider = clientInfraClientSharedProvider;
    this.clientInfraClientConfigProvider = clientInfraClientConfigProvider;
    this.bootstrapStoreProvider = bootstrapStoreProvider;
  }

  @Override
  public DelayedEventStoreV1 get() {
    // Each get resolves the six typed providers again. Providers that create a new object on every
    // call therefore give each store its own dependencies, while providers that return a shared
    // object let stores share it. A wrong type from any provider causes a ClassCastException
    // before the store is built.
    return newInstance(
        netDelayedEventConfigProvider,
        (TimeSource) clockProvider.get(),
        (DelayedEventStoreV1.DelayedEventProtoStore) delayedEventProtoStoreProvider.get(),
        (ConcurrencyArbiter) concurrencyArbiterProvider.get(),
        (ClientInfra) clientInfraClientSharedProvider.get(),
        (ClientInfraConfig) clientInfraClientConfigProvider.get(),
        (FlagBuffer) bootstrapStoreProvider.get());
  }

  /**
   * Keeps the seven InjectProvider arguments as given, without null checks, in the same order the
   * constructor takes them.
   */
  public static DelayedEventStoreV1_Factory create(
      InjectProvider netDelayedEventConfigProvider,
      InjectProvider clockProvider,
      InjectProvider delayedEventProtoStoreProvider,
      InjectProvider concurrencyArbiterProvider,
      InjectProvider clientInfraClientSharedProvider,
      InjectProvider clientInfraClientConfigProvider,
      InjectProvider bootstrapStoreProvider) {
    return new DelayedEventStoreV1_Factory(
        netDelayedEventConfigProvider,
        clockProvider,
        delayedEventProtoStoreProvider,
        concurrencyArbiterProvider,
        clientInfraClientSharedProvider,
        clientInfraClientConfigProvider,
        bootstrapStoreProvider);
  }

  public static DelayedEventStoreV1_Factory create(
      Provider netDelayedEventConfigProvider,
      Provider clockProvider,
      Provider delayedEventProtoStoreProvider,
      Provider concurrencyArbiterProvider,
      Provider clientInfraClientSharedProvider,
      Provider clientInfraClientConfigProvider,
      Provider bootstrapStoreProvider) {
    // The same check-then-adapt step is repeated for all seven arguments. The first null throws
    // NullPointerException before any later argument is looked at, so a factory returned by this
    // path never holds a null provider.
    Objects.requireNonNull(netDelayedEventConfigProvider);
    InjectProvider netDelayedEventConfig =
        netDelayedEventConfigProvider instanceof InjectProvider
            ? (InjectProvider) netDelayedEventConfigProvider
            : new JavaxProviderAdapter(netDelayedEventConfigProvider);
    Objects.requireNonNull(clockProvider);
    InjectProvider clock =
        clockProvider instanceof InjectProvider
            ? (InjectProvider) clockProvider
            : new JavaxProviderAdapter(clockProvider);
    Objects.requireNonNull(delayedEventProtoStoreProvider);
    InjectProvider delayedEventProtoStore =
        delayedEventProtoStoreProvider instanceof InjectProvider
            ? (InjectProvider) delayedEventProtoStoreProvider
            : new JavaxProviderAdapter(delayedEventProtoStoreProvider);
    Objects.requireNonNull(concurrencyArbiterProvider);
    InjectProvider concurrencyArbiter =
        concurrencyArbiterProvider instanceof InjectProvider
            ? (InjectProvider) concurrencyArbiterProvider
            : new JavaxProviderAdapter(concurrencyArbiterProvider);
    Objects.requireNonNull(clientInfraClientSharedProvider);
    InjectProvider clientInfraClientShared =
        clientInfraClientSharedProvider instanceof InjectProvider
            ? (InjectProvider) clientInfraClientSharedProvider
            : new JavaxProviderAdapter(clientInfraClientSharedProvider);
    Objects.requireNonNull(clientInfraClientConfigProvider);
    InjectProvider clientInfraClientConfig =
        clientInfraClientConfigProvider instanceof InjectProvider
            ? (InjectProvider) clientInfraClientConfigProvider
            : new JavaxProviderAdapter(clientInfraClientConfigProvider);
    Objects.requireNonNull(bootstrapStoreProvider);
    InjectProvider bootstrapStore =
        bootstrapStoreProvider instanceof InjectProvider
            ? (InjectProvider) bootstrapStoreProvider
            : new JavaxProviderAdapter(bootstrapStoreProvider);
    return new DelayedEventStoreV1_Factory(
        netDelayedEventConfig,
        clock,
        delayedEventProtoStore,
        concurrencyArbiter,
        clientInfraClientShared,
        clientInfraClientConfig,
        bootstrapStore);
  }

  /**
   * The first parameter is a javax Provider, yet get passes an InjectProvider field into it, so
   * InjectProvider must be assignable to Provider. The other six parameters are already-resolved
   * objects.
   */
  public static DelayedEventStoreV1 newInstance(
      Provider netDelayedEventConfigProvider,
      TimeSource clock,
      DelayedEventStoreV1.DelayedEventProtoStore delayedEventProtoStore,
      ConcurrencyArbiter concurrencyArbiter,
      ClientInfra clientInfraClientShared,
      ClientInfraConfig clientInfraClientConfig,
      FlagBuffer bootstrapStore) {
    // Arguments are passed in declaration order: config provider, clock, proto store, arbiter,
    // shared client infra, client infra config, and finally the FlagBuffer.
    return new DelayedEventStoreV1(
        netDelayedEventConfigProvider,
        clock,
        delayedEventProtoStore,
        concurrencyArbiter,
        clientInfraClientShared,
        clientInfraClientConfig,
        bootstrapStore);
  }
}
