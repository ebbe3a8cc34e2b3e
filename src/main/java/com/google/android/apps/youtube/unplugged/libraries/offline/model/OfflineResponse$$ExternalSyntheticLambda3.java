/*
 * Supplies a new OfflineProtoCache on each get, assembled from providers captured at construction:
 * a store config, the factory's dependencies, an identity provider, a clock and an executor,
 * together with the response class. Two of these are delegating holders whose delegate must be set
 * before get runs; otherwise get throws IllegalStateException.
 */
package com.google.android.apps.youtube.unplugged.libraries.offline.model;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import unnamed.TimeSource;
import unnamed.DelegatingProvider;
import unnamed.InjectProvider;
import unnamed.IdentityProviderSupplier;
import unnamed.InstanceProvider;
import unnamed.OfflineCacheDependencies;
import unnamed.OfflineProtoCache;
import unnamed.OfflineStoreConfig;
import unnamed.ProtoStoreSupplier;
import unnamed.ResponseFactory2;

public final class OfflineResponse$$ExternalSyntheticLambda3 implements Supplier {
  public final ResponseFactory2 residualCreateArg0;
  public final Class residualCreateArg1;
  public final InjectProvider residualCreateArg2;

  public OfflineResponse$$ExternalSyntheticLambda3(ResponseFactory2 factory, Class responseClass, InjectProvider configSupplier) {
    this.residualCreateArg0 = factory;
    this.residualCreateArg1 = responseClass;
    this.residualCreateArg2 = configSupplier;
  }

  @Override
  public final Object get() {
    // The config supplier must be a ProtoStoreSupplier, or this cast throws ClassCastException.
    OfflineStoreConfig config = (OfflineStoreConfig) ((ProtoStoreSupplier) this.residualCreateArg2).configProvider.get();
    // getClass on a null reference throws NullPointerException, so this call and the later
    // getClass calls reject null values from the providers.
    config.getClass();

    ResponseFactory2 response = this.residualCreateArg0;
    Provider identitySource = response.identityProviderProvider;
    // Fetched before the delegate checks, so the dependencies are created even if a later check
    // throws.
    Object deps = response.dependenciesProvider.get();

    // The delegate must be set before the provider is used
    InjectProvider identityDelegate = ((DelegatingProvider) ((IdentityProviderSupplier) identitySource).wrapperProvider).delegate;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider provider = (IdentityProvider) identityDelegate.get();
    provider.getClass();

    TimeSource clock = (TimeSource) response.clockProvider.get();
    clock.getClass();

    InjectProvider executorDelegate = ((DelegatingProvider) response.executorProvider).delegate;
    if (executorDelegate == null) {
      throw new IllegalStateException();
    }
    Executor executor = (Executor) executorDelegate.get();
    executor.getClass();

    return new OfflineProtoCache(this.residualCreateArg1, config, (OfflineCacheDependencies) deps, provider, clock, executor);
  }
}
