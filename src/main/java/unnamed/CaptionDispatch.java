package unnamed;

import androidx.media3.common.Format;

public final class CaptionDispatch implements ValueConsumer {
    private final TrackType type;
    private final Format format;
    private final long positionMs;
    private final String text;

    public CaptionDispatch(TrackType type, Format format, long positionMs, String text) {
        this.type = type;
        this.format = format;
        this.positionMs = positionMs;
        this.text = text;
    }

    /**
     * The argument must be a CaptionListener; this relays a deferred onCaption call with the
     * values captured when it was made.
     */
    @Override
    public final void accept(Object listener) {
        ((CaptionListener) listener).onCaption(this.type, this.format, this.positionMs, this.text);
    }
}
