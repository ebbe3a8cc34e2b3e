package unnamed;

/**
 * Gives per-scenario sampling decisions, optionally at a given time, and can be reset.
 */
public interface LogSampler {
    SamplingDecision getDecisionForScenario(int scenario);

    SamplingDecision getDecisionForScenarioAt(int scenario, long timestampMillis);

    void reset();
}
