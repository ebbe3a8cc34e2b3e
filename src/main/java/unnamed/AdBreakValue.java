package unnamed;

/**
 * Wraps an ad break for a slot's values. Lookups key on this class.
 */
public final class AdBreakValue extends Value {
    public AdBreakValue(Object adBreak) {
        super(adBreak);
    }
}
