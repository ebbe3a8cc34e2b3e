package unnamed;

/**
 * A log sampler's decision for one scenario, made from its slots of ints. The first slot is 1 when
 * the scenario is sampled and 0 when it is not (see ImageSamplingFlagsProvider); an empty decision
 * (NoOpLogSampler) is not sampled.
 */
public final class SamplingFlags {
  public final boolean enabled;

  private SamplingFlags(int[] values) {
    this.enabled = values.length > 0 && values[0] == 1;
  }

  /** The decision the given slots describe. */
  public static SamplingFlags of(int[] values) {
    return new SamplingFlags(values);
  }
}
