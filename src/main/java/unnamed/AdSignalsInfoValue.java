package unnamed;

/**
 * Wraps an AdSignalsInfo as a Value, stored as passed.
 */
public final class AdSignalsInfoValue extends Value {
    public AdSignalsInfoValue(AdSignalsInfo adSignalsInfo) {
        super(adSignalsInfo);
    }
}
