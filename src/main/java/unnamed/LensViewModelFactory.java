/*
 * Creates a LensViewModelImpl around the tracker registry that the injected provider returns at
 * each request.
 */
package unnamed;

import java.util.Objects;

import javax.inject.Provider;

public final class LensViewModelFactory extends LensViewModelCreatorBase {
  public final Provider trackerRegistryProvider;

  public LensViewModelFactory(Provider trackerRegistryProvider) {
    // Fails here with a NullPointerException when no provider is given.
    trackerRegistryProvider.getClass();
    this.trackerRegistryProvider = trackerRegistryProvider;
  }

  @Override
  public final LensViewModel createViewModel() {
    final Object trackerRegistry = this.trackerRegistryProvider.get();
    final LensTrackerRegistry trackerRegistry2 = (LensTrackerRegistry) trackerRegistry;
    // A provider that returns null is rejected with a NullPointerException instead of yielding a
    // model without a registry.
    return new LensViewModelImpl(Objects.requireNonNull(trackerRegistry2));
  }
}
