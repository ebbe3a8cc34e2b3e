/*
 * Concrete lens view model that carries the tracker registry alongside the inherited disposables.
 */
package unnamed;

public final class LensViewModelImpl extends LensViewModel {
  public final LensTrackerRegistry trackerRegistry;

  public LensViewModelImpl(final LensTrackerRegistry trackerRegistry) {
    this.trackerRegistry = trackerRegistry;
  }
}
