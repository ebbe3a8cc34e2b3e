/*
 * Provider that builds a new ActivityRegistrationFactory on each get(). It wraps the bindings and
 * factories providers in ProviderWrapper2 and passes the registration provider through unchanged.
 */
package unnamed;

import java.util.Objects;

public final class RegistrationFactoryProvider implements Provider2 {
  public final InjectProvider bindingsProvider;

  public final InjectProvider factoriesProvider;

  public final InjectProvider registrationProvider;

  public RegistrationFactoryProvider(InjectProvider bindingsProvider, InjectProvider factoriesProvider, InjectProvider registrationProvider) {
    this.bindingsProvider = bindingsProvider;
    this.factoriesProvider = factoriesProvider;
    this.registrationProvider = registrationProvider;
  }

  @Override
  public Object get() {
    // requireNonNull makes a missing bindings or factories provider fail with NullPointerException
    // at get() time rather than later inside the factory.
    return new ActivityRegistrationFactory(new ProviderWrapper2(Objects.requireNonNull(bindingsProvider)), new ProviderWrapper2(Objects.requireNonNull(factoriesProvider)), registrationProvider);
  }
}
