/*
 * Reports the enabled field of the SamplingFlags from its provider, fetching fresh flags on each
 * get call.
 */
package unnamed;

/**
 * Supplies whether the sampling flags are enabled.
 */
public final class ImageFlagsProvider implements InjectProvider {
  private final InjectProvider flagsProvider;

  public ImageFlagsProvider(InjectProvider samplingFlagsProvider) {
    flagsProvider = samplingFlagsProvider;
  }

  @Override
  public Boolean get() {
    return ((SamplingFlags) flagsProvider.get()).enabled;
  }
}
