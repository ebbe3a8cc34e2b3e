/*
 * Creates a BlockDispatchProxy around a fresh ActivityRegistration on each create call, using the
 * factory held by the JavaRegistrationImpl2. Both overloads build the proxy the same way, from the
 * component factory alone.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

public final class ProxyFactory implements JavaRuntime$InstanceProxyFactory {
  final JavaRegistrationImpl2 registration;

  public ProxyFactory(JavaRegistrationImpl2 registration) {
    this.registration = registration;
  }

  @Override
  public InstanceProxy create(ComponentFactory3 componentFactory) {
    return new BlockDispatchProxy(registration.registrationFactory.createRegistration(componentFactory));
  }

  @Override
  public InstanceProxy create(ComponentFactory3 componentFactory, byte[] bytes) {
    return new BlockDispatchProxy(registration.registrationFactory.createRegistration(componentFactory));
  }
}
