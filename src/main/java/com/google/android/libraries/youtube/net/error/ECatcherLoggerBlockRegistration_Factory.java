/*
 * Provides ECatcherLoggerBlockRegistration instances for injection. create only stores the factory
 * provider, and each get asks that provider for a factory and wraps it in a new registration.
 */
package com.google.android.libraries.youtube.net.error;

import unnamed.Provider2;
import unnamed.InjectProvider;

public final class ECatcherLoggerBlockRegistration_Factory implements Provider2 {
  private final InjectProvider factoryProvider;

  private ECatcherLoggerBlockRegistration_Factory(InjectProvider factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ECatcherLoggerBlockRegistration get() {
    // The cast assumes the provider yields an ECatcherLoggerBlockFactory; anything else throws
    // ClassCastException here.
    return newInstance((ECatcherLoggerBlockFactory) factoryProvider.get());
  }

  public static ECatcherLoggerBlockRegistration_Factory create(InjectProvider factoryProvider) {
    return new ECatcherLoggerBlockRegistration_Factory(factoryProvider);
  }

  public static ECatcherLoggerBlockRegistration newInstance(ECatcherLoggerBlockFactory factory) {
    return new ECatcherLoggerBlockRegistration(factory);
  }

}
