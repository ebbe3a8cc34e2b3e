/*
 * Injection factory that builds a RolloutTokenHeaderDecorator: create wraps the store provider,
 * and each get pulls a store from it and hands it to newInstance, which calls the constructor.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.android.libraries.youtube.net.rollouttoken.RolloutTokenStore;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class RolloutTokenHeaderDecorator_Factory implements Provider2 {

  private final InjectProvider rolloutTokenStoreProvider;

  private RolloutTokenHeaderDecorator_Factory(InjectProvider rolloutTokenStoreProvider) {
    this.rolloutTokenStoreProvider = rolloutTokenStoreProvider;
  }

  @Override
  public RolloutTokenHeaderDecorator get() {
    // Each call fetches from the provider and constructs a new decorator, so no instance is reused
    // here.
    return newInstance((RolloutTokenStore) rolloutTokenStoreProvider.get());
  }

  public static RolloutTokenHeaderDecorator_Factory create(
      InjectProvider rolloutTokenStoreProvider) {
    return new RolloutTokenHeaderDecorator_Factory(rolloutTokenStoreProvider);
  }

  public static RolloutTokenHeaderDecorator newInstance(RolloutTokenStore rolloutTokenStore) {
    return new RolloutTokenHeaderDecorator(rolloutTokenStore);
  }
}
