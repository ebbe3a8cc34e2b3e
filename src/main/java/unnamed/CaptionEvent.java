package unnamed;

/**
 * A playback service error event: a kind code (1 no player response, 4 player request failed,
 * 7 server error, 8 network error, 12 watch-next error, 13 and 14 player mode not allowed, 17 a
 * cue-supplied message, playability kinds 2, 3, 5 and 6), a retry flag, a category (1 to 3), the
 * message shown for it, its cause, the video it concerns and the renderer message (playability or
 * restriction details) that came with it. Posted on the event bus as a playback service exception
 * and logged under "pl_ex".
 */
public final class CaptionEvent {
    /** The kind code. */
    public final int type;
    /** Whether the playback that failed may be tried again. */
    public final boolean retryable;
    public final int category;
    /** The message for the error, or null. */
    public final String details;
    /** The cause, or null. */
    public final Throwable exception;
    /** The video the error concerns, or null. */
    public final String videoId;
    /** The renderer or details message that came with the error, or null. */
    public final Object renderer;
    /** The client playback nonce of the playback the error concerns, or null when not known. */
    public String cpn;

    public CaptionEvent(int type, boolean retryable, int category, String details, Throwable exception,
            String videoId, Object renderer) {
        this.type = type;
        this.retryable = retryable;
        this.category = category;
        this.details = details;
        this.exception = exception;
        this.videoId = videoId;
        this.renderer = renderer;
    }

    @Override
    public String toString() {
        return "CaptionEvent{type=" + this.type + ", category=" + this.category + ", details=" + this.details
                + ", videoId=" + this.videoId + ", cpn=" + this.cpn + "}";
    }
}
