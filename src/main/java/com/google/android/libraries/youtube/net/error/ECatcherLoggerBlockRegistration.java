/*
 * Registers the logging block with the default JavaRuntime under a fixed type id. It hands the
 * runtime a creator that builds proxies through an anonymous proxy factory tied to this
 * registration's factory.
 */
package com.google.android.libraries.youtube.net.error;

import com.google.android.libraries.blocks.runtime.JavaRuntime;
import com.google.android.libraries.blocks.runtime.JavaRuntime$DefaultNativeInstanceProxyCreator;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;
import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class ECatcherLoggerBlockRegistration implements JavaRuntime$JavaRegistration {
  public ECatcherLoggerBlockRegistration(ECatcherLoggerBlockFactory factory) {
    this.factory = factory;
  }

  private static final int BLOCK_TYPE_ID = 419837186;

  public int getBlockTypeId() {
    return BLOCK_TYPE_ID;
  }

  public void register(int relocation) {
    // Each call builds a new proxy factory and creator, while the block factory field is shared by
    // all of them.
    JavaRuntime runtime = JavaRuntime.defaultInstance;
    JavaRuntime$InstanceProxyFactory instanceProxyFactory = getInstanceProxyFactory();
    runtime.nativeRegister(relocation, BLOCK_TYPE_ID, new JavaRuntime$DefaultNativeInstanceProxyCreator(instanceProxyFactory));
  }

  public JavaRuntime$InstanceProxyFactory getInstanceProxyFactory() {
    return new ECatcherLoggerBlockRegistration$1(this);
  }

  /**
   * Package-private so the proxy factory can reach it when it makes blocks.
   */
  final ECatcherLoggerBlockFactory factory;
}
