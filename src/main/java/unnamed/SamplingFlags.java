package unnamed;

import java.util.Arrays;

/**
 * A log sampler's decision for one scenario, held as its slots of ints. The first slot is 1 when
 * the scenario is sampled and 0 when it is not (see ImageSamplingFlagsProvider); an empty decision
 * is not sampled.
 */
public final class SamplingFlags {
  public final int[] values;
  public final boolean enabled;

  private SamplingFlags(int[] values) {
    this.values = values;
    this.enabled = values.length > 0 && values[0] == 1;
  }

  /** Wraps a copy of the given slots. */
  public static SamplingFlags of(int[] values) {
    return new SamplingFlags(Arrays.copyOf(values, values.length));
  }
}
