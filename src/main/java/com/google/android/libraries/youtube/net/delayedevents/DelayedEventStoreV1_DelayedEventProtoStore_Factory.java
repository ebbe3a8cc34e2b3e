/*
 * Supplies DelayedEventStoreV1.DelayedEventProtoStore objects built from a DelayedEventDatabase
 * and a ClientInfraConfig. Both dependencies are held as providers and resolved again on each get,
 * and newInstance always calls the constructor, so each get returns a fresh proto store. The
 * create overload that takes plain Provider arguments checks them for null and wraps any that are
 * not already InjectProvider in a JavaxProviderAdapter.
 */
package com.google.android.libraries.youtube.net.delayedevents;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.ClientInfraConfig;
import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.DelayedEventDatabase;
import unnamed.JavaxProviderAdapter;

public final class DelayedEventStoreV1_DelayedEventProtoStore_Factory implements Provider2 {
  private final InjectProvider dbProvider;

  private final InjectProvider clientInfraClientConfigProvider;

  public DelayedEventStoreV1_DelayedEventProtoStore_Factory(
      InjectProvider dbProvider, InjectProvider clientInfraClientConfigProvider) {
    this.dbProvider = dbProvider;
    this.clientInfraClientConfigProvider = clientInfraClientConfigProvider;
  }

  @Override
  public DelayedEventStoreV1.DelayedEventProtoStore get() {
    // The database goes first and the config second, matching newInstance. Swapping the two
    // providers would raise ClassCastException here.
    return newInstance(
        (DelayedEventDatabase) dbProvider.get(),
        (ClientInfraConfig) clientInfraClientConfigProvider.get());
  }

  public static DelayedEventStoreV1_DelayedEventProtoStore_Factory create(
      InjectProvider dbProvider, InjectProvider clientInfraClientConfigProvider) {
    return new DelayedEventStoreV1_DelayedEventProtoStore_Factory(
        dbProvider, clientInfraClientConfigProvider);
  }

  public static DelayedEventStoreV1_DelayedEventProtoStore_Factory create(
      Provider dbProvider, Provider clientInfraClientConfigProvider) {
    // A null argument throws NullPointerException before the factory exists. The InjectProvider
    // overload above skips this check.
    Objects.requireNonNull(dbProvider);
    InjectProvider db =
        dbProvider instanceof InjectProvider
            ? (InjectProvider) dbProvider
            : new JavaxProviderAdapter(dbProvider);
    Objects.requireNonNull(clientInfraClientConfigProvider);
    InjectProvider clientInfraClientConfig =
        clientInfraClientConfigProvider instanceof InjectProvider
            ? (InjectProvider) clientInfraClientConfigProvider
            : new JavaxProviderAdapter(clientInfraClientConfigProvider);
    return new DelayedEventStoreV1_DelayedEventProtoStore_Factory(db, clientInfraClientConfig);
  }

  public static DelayedEventStoreV1.DelayedEventProtoStore newInstance(
      DelayedEventDatabase db, ClientInfraConfig clientInfraConfig) {
    return new DelayedEventStoreV1.DelayedEventProtoStore(db, clientInfraConfig);
  }
}
