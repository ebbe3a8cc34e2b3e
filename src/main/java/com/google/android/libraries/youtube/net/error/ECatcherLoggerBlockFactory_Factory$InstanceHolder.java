/*
 * Keeps the one shared provider, built when this holder class is first loaded by create.
 */
package com.google.android.libraries.youtube.net.error;

final class ECatcherLoggerBlockFactory_Factory$InstanceHolder {
  static final ECatcherLoggerBlockFactory_Factory INSTANCE = new ECatcherLoggerBlockFactory_Factory();
  private ECatcherLoggerBlockFactory_Factory$InstanceHolder() {}
}
