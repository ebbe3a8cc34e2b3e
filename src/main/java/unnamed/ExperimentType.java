/*
 * Three experiment kinds, each keeping its fixed numeric code, 0 to 2, in value.
 */
package unnamed;

public enum ExperimentType {
    EXPERIMENT_TYPE_UNSPECIFIED(0),
    BUSINESS_EXPERIMENT(1),
    HEALTH_EXPERIMENT(2);
    
    public final int value;

    private ExperimentType(int value) {
        this.value = value;
    }
}
