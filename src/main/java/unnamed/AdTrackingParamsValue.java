package unnamed;

/**
 * Holds AdTrackingParams as a Value keyed by this wrapper class.
 */
public final class AdTrackingParamsValue extends Value {
    public AdTrackingParamsValue(AdTrackingParams adTrackingParams) {
        super(adTrackingParams);
    }
}
