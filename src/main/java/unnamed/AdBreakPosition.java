package unnamed;

/**
 * Defines video timeline positions in which ads can be inserted.
 * <ul>
 * <li>{@link #PRE_ROLL}, ad plays before content
 * <li>{@link #MID_ROLL}, ad plays in the middle of content
 * <li>{@link #POST_ROLL}, ad plays after content
 * </ul>
 */
public enum AdBreakPosition {
    /**
     * Codes run 1 to 4. PAUSE is not one of the three timeline positions listed above.
     */
    PRE_ROLL(1, "Preroll"),
    MID_ROLL(2, "Midroll"),
    POST_ROLL(3, "Postroll"),
    PAUSE(4, "Pause");

    public final int code;
    public final String label;

    /**
     * Creates an enum value.
     *
     * @param code Integer identifier.
     * @param label String used to print the value.
     */
    AdBreakPosition(int code, String label) {
        this.code = code;
        this.label = label;
    }

    /**
     * Returns a legible version of the enum value.
     */
    @Override
    public final String toString() {
        // Returns the label, e.g. "Midroll" for MID_ROLL, not the constant name.
        return this.label;
    }
}
