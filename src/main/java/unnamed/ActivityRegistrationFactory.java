/*
 * Creates one new ActivityRegistration per createRegistration call from three injected providers.
 * The first two are unwrapped from ProviderWrapper2 and made lazy through ScopedProvider, and the
 * third supplies the Scheduler2 registry on each call.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class ActivityRegistrationFactory {
  private final Provider primaryProvider;

  private final Provider secondaryProvider;

  private final Provider registrationsProvider;

  public ActivityRegistrationFactory(Provider primaryProvider, Provider secondaryProvider, Provider registrationsProvider) {
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    // A null registrations provider fails here, at construction, rather than on the first
    // createRegistration call.
    registrationsProvider.getClass();
    this.registrationsProvider = registrationsProvider;
  }

  final ActivityRegistration createRegistration(ComponentFactory3 componentFactory) {
    // The primary and secondary providers must be ProviderWrapper2 instances; a null registry from
    // the third provider throws NullPointerException.
    InjectProvider primary = ((ProviderWrapper2) primaryProvider).delegate;
    return new ActivityRegistration(componentFactory, Objects.requireNonNull(ScopedProvider.lazy(primary)), Objects.requireNonNull(ScopedProvider.lazy(((ProviderWrapper2) secondaryProvider).delegate)), Objects.requireNonNull((Scheduler2) registrationsProvider.get()));
  }
}
