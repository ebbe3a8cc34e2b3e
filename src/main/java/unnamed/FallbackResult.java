package unnamed;

/** A result value together with the fallback reason it was produced under. */
public final class FallbackResult {

    public final Object value;
    /**
     * In the code shown this holds the tag given to ResultWrapperFunction: 0, 1 or 2.
     */
    public final int fallbackReason;

    public FallbackResult(Object value, int fallbackReason) {
        this.value = value;
        this.fallbackReason = fallbackReason;
    }

}
