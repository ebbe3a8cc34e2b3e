/*
 * Injection factory for SherlogYouTubeUsernameHeaderMapDecorator: create stores the context and
 * net settings store providers, and each get fetches one value from each provider and hands them
 * to newInstance, which runs the constructor.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;

import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import unnamed.InstanceProvider;
import unnamed.Provider2;
import unnamed.InjectProvider;

public final class SherlogYouTubeUsernameHeaderMapDecorator_Factory implements Provider2 {

  private final InjectProvider contextProvider;
  private final InjectProvider netSettingsStoreProvider;

  private SherlogYouTubeUsernameHeaderMapDecorator_Factory(
      InjectProvider contextProvider,
      InjectProvider netSettingsStoreProvider) {
    this.contextProvider = contextProvider;
    this.netSettingsStoreProvider = netSettingsStoreProvider;
  }

  @Override
  public SherlogYouTubeUsernameHeaderMapDecorator get() {
    // Both providers are queried on every get, so each call yields a new decorator built from
    // whatever they return at that moment; the casts fail at runtime if a provider supplies
    // another type.
    return newInstance((Context) contextProvider.get(),
        (NetSettingsStore) netSettingsStoreProvider.get());
  }

  public static SherlogYouTubeUsernameHeaderMapDecorator_Factory create(
      InjectProvider contextProvider, InjectProvider netSettingsStoreProvider) {
    return new SherlogYouTubeUsernameHeaderMapDecorator_Factory(
        contextProvider, netSettingsStoreProvider);
  }

  public static SherlogYouTubeUsernameHeaderMapDecorator newInstance(
      Context context, NetSettingsStore netSettingsStore) {
    return new SherlogYouTubeUsernameHeaderMapDecorator(context, netSettingsStore);
  }
}
