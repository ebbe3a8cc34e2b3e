/*
 * Fallback LogSampler used when the native sampler cannot load. It is a shared singleton that
 * returns the same empty SamplingFlags for any scenario and time, and it keeps no state to reset.
 */
package unnamed;

public final class NoOpLogSampler implements LogSampler {
    public static final NoOpLogSampler INSTANCE = new NoOpLogSampler();
    private static final SamplingFlags EMPTY_SEQUENCE = SamplingFlags.of(new int[0]);

    @Override
    public final SamplingFlags getDecisionForScenario(int scenario) {
        return EMPTY_SEQUENCE;
    }

    @Override
    public final SamplingFlags getDecisionForScenarioAt(int scenario, long timestampMillis) {
        return EMPTY_SEQUENCE;
    }

    @Override
    public final void reset() {
    }
}
