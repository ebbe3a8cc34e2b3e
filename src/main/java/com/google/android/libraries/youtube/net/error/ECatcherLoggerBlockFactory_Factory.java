/*
 * create returns one shared provider from the holder class, while get and newInstance build a new
 * ECatcherLoggerBlockFactory on every call.
 */
package com.google.android.libraries.youtube.net.error;

import unnamed.Provider2;

public final class ECatcherLoggerBlockFactory_Factory implements Provider2 {
  @Override
  public ECatcherLoggerBlockFactory get() {
    return newInstance();
  }

  public static ECatcherLoggerBlockFactory_Factory create() {
    return ECatcherLoggerBlockFactory_Factory$InstanceHolder.INSTANCE;
  }

  public static ECatcherLoggerBlockFactory newInstance() {
    return new ECatcherLoggerBlockFactory();
  }

}
