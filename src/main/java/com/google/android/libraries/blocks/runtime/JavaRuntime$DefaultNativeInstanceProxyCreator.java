/*
 * Turns native create requests into proxies from a supplied factory. Each call wraps the native
 * context address in a new ClientCreatorProxy and binds it with the instance id in a fresh
 * ComponentFactory3. It returns whatever the factory builds, and the three-argument form forwards
 * initReq unchanged.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ComponentFactory3;

public final class JavaRuntime$DefaultNativeInstanceProxyCreator
    implements JavaRuntime$NativeInstanceProxyCreator {

  private final JavaRuntime$InstanceProxyFactory factory;

  public JavaRuntime$DefaultNativeInstanceProxyCreator(JavaRuntime$InstanceProxyFactory factory) {
    this.factory = factory;
  }

  @Override
  public final InstanceProxy create(long contextAddress,
      String instanceId) {
    return factory
        .create(new ComponentFactory3(new ClientCreatorProxy(contextAddress), instanceId));
  }

  @Override
  public final InstanceProxy create(long contextAddress,
      String instanceId,
      byte[] initReq) {
    return factory
        .create(new ComponentFactory3(new ClientCreatorProxy(contextAddress), instanceId), initReq);
  }

}
