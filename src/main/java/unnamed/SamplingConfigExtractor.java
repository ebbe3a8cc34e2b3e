/*
 * Pulls the sampling config out of a config holder, using the default instance in place of null
 * client extensions or a null sampling config.
 */
package unnamed;

public final class SamplingConfigExtractor implements Scheduler3 {
  public SamplingConfigExtractor() {
  }

  @Override
  public final Object apply(Object obj) {
    ClientExtensions clientExtensions = ((ConfigHolder) obj).clientExtensions;
    if (clientExtensions == null) {
      clientExtensions = ClientExtensions.DEFAULT;
    }
    SamplingConfig samplingConfig = clientExtensions.samplingConfig;
    return samplingConfig == null ? SamplingConfig.DEFAULT : samplingConfig;
  }

}
