package unnamed;

/**
 * Supplies whether the sampling flags are enabled.
 */
public final class ImageFlagsProvider implements BindingProvider {
  private final DependencyProvider flagsProvider;

  public ImageFlagsProvider(DependencyProvider samplingFlagsProvider) {
    flagsProvider = samplingFlagsProvider;
  }

  /**
   * Reads SamplingFlags anew on each call; a null flags object throws.
   */
  @Override
  public Boolean get() {
    return ((SamplingFlags) flagsProvider.get()).enabled;
  }
}
