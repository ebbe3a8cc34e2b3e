/*
 * Lets native code build instance proxies. Each create call wraps the native context address in a
 * ClientCreatorProxy, pairs it with the instance id in a ComponentFactory3, and hands that to the
 * stored factory, passing the initialization request bytes along when given.
 */
package com.google.android.libraries.blocks.runtime;

import unnamed.ComponentFactory3;

public class FactoryInstanceProxyCreator
    implements JavaRuntime$NativeInstanceProxyCreator {
  final JavaRuntime$InstanceProxyFactory factory;

  public FactoryInstanceProxyCreator(JavaRuntime$InstanceProxyFactory factory) {
    this.factory = factory;
  }

  @Override
  public final InstanceProxy create(long contextAddress,
      String instanceId) {
    return factory.create(new ComponentFactory3(new ClientCreatorProxy(contextAddress), instanceId));
  }

  @Override
  public final InstanceProxy create(long contextAddress,
      String instanceId,
      byte[] initReq) {
    return factory.create(new ComponentFactory3(new ClientCreatorProxy(contextAddress), instanceId),
        initReq);
  }
}
