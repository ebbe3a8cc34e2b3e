/*
 * Builds runtime instance proxies for one module registration. Each create call asks the
 * registration's TaskQueueModuleFactory for a fresh module and wraps it with
 * ProtoDescriptors.DESCRIPTOR.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

public final class InstanceProxyFactoryImpl2 implements JavaRuntime$InstanceProxyFactory {
  final ModuleRegistration registration;

  public InstanceProxyFactoryImpl2(ModuleRegistration moduleRegistration) {
    this.registration = moduleRegistration;
  }

  @Override
  public final InstanceProxy create(ComponentFactory3 componentFactory) {
    return new RuntimeModuleProxy(this.registration.factory.create(componentFactory), ProtoDescriptors.DESCRIPTOR);
  }

  @Override
  public final InstanceProxy create(ComponentFactory3 componentFactory, byte[] bArr) {
    // The byte array is never read, so this overload gives the same result as the one without it.
    TaskQueueModuleFactory taskQueueModuleFactory = this.registration.factory;
    return new RuntimeModuleProxy(taskQueueModuleFactory.create(componentFactory), ProtoDescriptors.DESCRIPTOR);
  }
}
