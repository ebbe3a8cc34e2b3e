package unnamed;

/**
 * What a proof-of-origin token is asked for: the id of the content it is bound to (null when the
 * token is not bound to any content) and the mode, 1 for an unbound token and 2 for a bound one.
 */
public final class PoTokenParams {
    public final String contentId;
    public final int mode;

    public PoTokenParams(String contentId, int mode) {
        this.contentId = contentId;
        this.mode = mode;
    }
}
