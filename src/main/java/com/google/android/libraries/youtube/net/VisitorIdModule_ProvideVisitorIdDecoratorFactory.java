/*
 * Dagger factory that builds a VisitorIdDecorator from SharedPreferences and an IdentityProvider.
 * Each get() resolves both providers and routes the results through proxyProvideVisitorIdDecorator
 * to VisitorIdModule.provideVisitorIdDecorator. The static create wires the two providers into a
 * new factory for generated components.
 */
package com.google.android.libraries.youtube.net;

import android.content.SharedPreferences;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.visitorid.VisitorIdDecorator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VisitorIdModule_ProvideVisitorIdDecoratorFactory implements Factory<VisitorIdDecorator> {
  public final Provider<SharedPreferences> preferencesProvider;
  public final Provider<IdentityProvider> identityProvider;

  public VisitorIdModule_ProvideVisitorIdDecoratorFactory(Provider<SharedPreferences> preferencesProvider, Provider<IdentityProvider> identityProvider) {
    this.preferencesProvider = preferencesProvider;
    this.identityProvider = identityProvider;
  }

  @Override
  public VisitorIdDecorator get() {  return provideInstance(preferencesProvider, identityProvider);
 }

  public static VisitorIdDecorator provideInstance(Provider<SharedPreferences> preferencesProvider, Provider<IdentityProvider> identityProvider) {
    // Both providers are resolved before the module runs, preferences first. An exception from
    // either get() propagates before any decorator is built.
    return proxyProvideVisitorIdDecorator(preferencesProvider.get(), identityProvider.get());
  }

  public static VisitorIdModule_ProvideVisitorIdDecoratorFactory create(Provider<SharedPreferences> preferencesProvider, Provider<IdentityProvider> identityProvider) {
    return new VisitorIdModule_ProvideVisitorIdDecoratorFactory(preferencesProvider, identityProvider);
  }

  public static VisitorIdDecorator proxyProvideVisitorIdDecorator(SharedPreferences preferences, IdentityProvider identityProvider) {
    VisitorIdDecorator decorator = VisitorIdModule.provideVisitorIdDecorator(preferences, identityProvider);
    // The binding is treated as non-nullable, so a null from the module becomes an immediate
    // NullPointerException here rather than reaching consumers later.
    if (decorator == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return decorator;
  }
}
