/*
 * Injection factory that builds EomGfeDebugHeaderDecorator instances from two providers. Both
 * create methods only store the providers. Each call to get then pulls a Context and a
 * NetSettingsStore from them and passes both through newInstance, so every get returns a new
 * decorator. The overload that takes plain javax providers null-checks each one and wraps any
 * provider that is not already an InjectProvider in a JavaxProviderAdapter before building the
 * factory.
 */
package com.google.android.libraries.youtube.net.request;

import android.content.Context;

import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import java.util.Objects;

import javax.inject.Provider;

import unnamed.Provider2;
import unnamed.InjectProvider;
import unnamed.JavaxProviderAdapter;

public final class EomGfeDebugHeaderDecorator_Factory
  implements Provider2<EomGfeDebugHeaderDecorator>
{
  private final InjectProvider<Context> contextProvider;
  private final InjectProvider<NetSettingsStore> netSettingsStoreProvider;
  
  public EomGfeDebugHeaderDecorator_Factory(InjectProvider<Context> contextProvider, InjectProvider<NetSettingsStore> netSettingsStoreProvider)
  {
    this.contextProvider = contextProvider;
    this.netSettingsStoreProvider = netSettingsStoreProvider;
  }
  
  public static EomGfeDebugHeaderDecorator_Factory create(InjectProvider<Context> contextProvider, InjectProvider<NetSettingsStore> netSettingsStoreProvider)
  {
    return new EomGfeDebugHeaderDecorator_Factory(contextProvider, netSettingsStoreProvider);
  }
  
  public static EomGfeDebugHeaderDecorator newInstance(Context context, NetSettingsStore netSettingsStore)
  {
    return new EomGfeDebugHeaderDecorator(context, netSettingsStore);
  }
  
  @Override
  public EomGfeDebugHeaderDecorator get()
  {
    // The providers are read when get is called, not when the factory is created, so each
    // decorator receives whatever the providers return at that moment.
    return newInstance((Context)this.contextProvider.get(), (NetSettingsStore)this.netSettingsStoreProvider.get());
  }
  
  // Wraps plain javax providers that are not already DaggerProviders.
  public static EomGfeDebugHeaderDecorator_Factory create(Provider contextProvider, Provider netSettingsStoreProvider)
  {
    Objects.requireNonNull(contextProvider);
    // An InjectProvider is reused as is, so it is never wrapped twice; any other provider gets an
    // adapter that bridges the javax interface.
    InjectProvider wrappedContextProvider = contextProvider instanceof InjectProvider ? (InjectProvider)contextProvider : new JavaxProviderAdapter(contextProvider);
    Objects.requireNonNull(netSettingsStoreProvider);
    return new EomGfeDebugHeaderDecorator_Factory(wrappedContextProvider,
        netSettingsStoreProvider instanceof InjectProvider ? (InjectProvider)netSettingsStoreProvider : new JavaxProviderAdapter(netSettingsStoreProvider));
  }
}
