/*
 * Registration that only carries a ProviderHolder6, whose provider InstanceProxyFactoryImpl
 * unwraps when it builds proxies.
 */
package unnamed;

import com.google.android.libraries.blocks.runtime.JavaRuntime$JavaRegistration;

public final class JavaRegistrationImpl implements JavaRuntime$JavaRegistration {
   public final ProviderHolder6 holder;

   public JavaRegistrationImpl(ProviderHolder6 holder) {
      this.holder = holder;
   }
}
