package unnamed;

/** A playability outcome: a status code and an optional {@link CaptionEvent} descriptor. */
public final class PlayabilityResult {

    /**
     * The shared constants carry no descriptor. Status 2 results are built elsewhere with a
     * descriptor.
     */
    public static final PlayabilityResult ALLOW = new PlayabilityResult(1, null);
    public static final PlayabilityResult BLOCK = new PlayabilityResult(3, null);

    public final int status;

    /** The descriptor for the playability UI, or null. */
    public final CaptionEvent details;

    public PlayabilityResult(int status, CaptionEvent details) {
        this.status = status;
        this.details = details;
    }
}
