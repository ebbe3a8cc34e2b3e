/*
 * Builds a JavaRegistrationImpl2 around a new ActivityRegistrationFactory assembled from the three
 * fields of RegistrationFactoryProvider, which is the same wiring that provider's own get()
 * produces. The injected provider must be exactly that type.
 */
package unnamed;

import java.util.Objects;

public final class RegistrationProvider2 implements Provider2 {
  public final InjectProvider registrationFactory;

  public RegistrationProvider2(InjectProvider registrationFactory) {
    this.registrationFactory = registrationFactory;
  }

  @Override
  public Object get() {
    RegistrationFactoryProvider source = (RegistrationFactoryProvider) registrationFactory;
    return new JavaRegistrationImpl2(new ActivityRegistrationFactory(new ProviderWrapper2(Objects.requireNonNull(source.bindingsProvider)), new ProviderWrapper2(Objects.requireNonNull(source.factoriesProvider)), source.registrationProvider));
  }
}
