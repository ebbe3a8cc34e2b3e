/*
 * Creates block-runtime instance proxies. Each call takes the delegate out of the registration's
 * holder provider and wraps it with ScopedProvider.lazy. The result is paired with the given
 * component factory in a ServiceInstance, which goes inside a new BlockInstanceProxy.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.InstanceProxy;
import com.google.android.libraries.blocks.runtime.JavaRuntime$InstanceProxyFactory;

import java.util.Objects;

public final class InstanceProxyFactoryImpl implements JavaRuntime$InstanceProxyFactory {
   final JavaRegistrationImpl registration;

   public InstanceProxyFactoryImpl(JavaRegistrationImpl registration) {
      this.registration = registration;
   }

   @Override
   public final InstanceProxy create(ComponentFactory3 factory) {
      // The holder's provider must be a ProviderWrapper2, and a null from bugo.a throws NullPointerException.
      InjectProvider provider = ((ProviderWrapper2)this.registration.holder.provider).delegate;
      return new BlockInstanceProxy(new ServiceInstance(Objects.requireNonNull(ScopedProvider.lazy(provider)), factory));
   }

   @Override
   public final InstanceProxy create(ComponentFactory3 factory, byte[] info) {
      // Builds the same proxy as the single-argument overload; the byte array is not read.
      InjectProvider provider = ((ProviderWrapper2)this.registration.holder.provider).delegate;
      return new BlockInstanceProxy(new ServiceInstance(Objects.requireNonNull(ScopedProvider.lazy(provider)), factory));
   }
}
