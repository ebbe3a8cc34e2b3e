/*
 * Builds a JavaRegistrationImpl around the provider held by the injected ProviderHolderFactory2,
 * which must be that type and hold a non-null provider.
 */
package unnamed;

import java.util.Objects;

public final class JavaRegistrationFactory implements Provider2 {
   public final InjectProvider provider;

   public JavaRegistrationFactory(InjectProvider provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      InjectProvider provider = ((ProviderHolderFactory2)this.provider).provider;
      return new JavaRegistrationImpl(new ProviderHolder6(new ProviderWrapper2(Objects.requireNonNull(provider))));
   }
}
