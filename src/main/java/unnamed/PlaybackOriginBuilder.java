package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from PlaybackOrigin.DEFAULT_INSTANCE.
 */
public final class PlaybackOriginBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public PlaybackOriginBuilder() {
        super(PlaybackOrigin.DEFAULT_INSTANCE);
    }
}
