/*
 * Contract for sampling decisions by scenario, optionally at a given time, plus a reset.
 */
package unnamed;

public interface LogSampler {
    SamplingFlags getDecisionForScenario(int scenario);

    SamplingFlags getDecisionForScenarioAt(int scenario, long timestampMillis);

    void reset();
}
