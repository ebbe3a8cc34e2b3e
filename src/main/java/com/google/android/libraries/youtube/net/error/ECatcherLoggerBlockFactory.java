package com.google.android.libraries.youtube.net.error;

import unnamed.ComponentFactory3;

/**
 * Makes the ECatcherLoggerBlock for each instance that ECatcherLoggerBlockRegistration creates.
 */
public final class ECatcherLoggerBlockFactory {
  public ECatcherLoggerBlockFactory() {}

  final ECatcherLoggerBlock create(ComponentFactory3 componentFactory) {
    return new ECatcherLoggerBlock(componentFactory);
  }
}
