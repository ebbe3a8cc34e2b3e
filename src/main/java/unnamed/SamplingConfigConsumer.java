/*
 * Receives a sampling config and replaces LatencyTracker's static divisor and sampled name set,
 * turning each configured entry into a name through EntryMapper.
 */
package unnamed;

import j$.util.Collection$_EL;

import java.util.Set;

public final class SamplingConfigConsumer implements ValueConsumer {
  public SamplingConfigConsumer() {
  }

  @Override
  public final void accept(Object obj) {
    SamplingConfig samplingConfig = (SamplingConfig) obj;
    LatencyTracker.sampleDivisor = samplingConfig.divisor;
    LatencyTracker.sampledNames = (Set) Collection$_EL.stream(samplingConfig.sampledNames).map(
        new EntryMapper()).collect(SetCollectors.toSet);
  }

}
