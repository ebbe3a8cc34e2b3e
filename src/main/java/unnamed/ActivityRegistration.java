/*
 * Holds an activity-scoped registration. The component factory goes to BaseRegistration, next to
 * two lazily resolved providers and the Scheduler2 native registry, all supplied by
 * ActivityRegistrationFactory.
 */
package unnamed;

import dagger.Lazy;

public final class ActivityRegistration extends BaseRegistration {
  public final Lazy primaryProvider;

  public final Lazy secondaryProvider;

  public final Scheduler2 nativeRegistry;

  public ActivityRegistration(ComponentFactory3 componentFactory, Lazy primaryProvider, Lazy secondaryProvider, Scheduler2 nativeRegistry) {
    super(componentFactory);
    this.primaryProvider = primaryProvider;
    this.secondaryProvider = secondaryProvider;
    this.nativeRegistry = nativeRegistry;
  }
}
