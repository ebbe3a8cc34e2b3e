package unnamed;

import java.util.Objects;

public final class JavaRegistrationFactory implements bugp {
   public final bugu provider;

   public JavaRegistrationFactory(bugu provider) {
      this.provider = provider;
   }

   @Override
   public final Object get() {
      // Requires provider to be a ProviderHolderFactory2 whose own provider is non-null.
      bugu provider = ((ProviderHolderFactory2)this.provider).provider;
      return new JavaRegistrationImpl(new ProviderHolder6(new bugv(Objects.requireNonNull(provider))));
   }
}
