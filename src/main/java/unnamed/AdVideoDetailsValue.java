package unnamed;

/**
 * Wraps an AdVideoDetails object as a Value without conversion.
 */
public final class AdVideoDetailsValue extends Value {
    public AdVideoDetailsValue(AdVideoDetails adVideoDetails) {
        super(adVideoDetails);
    }
}
