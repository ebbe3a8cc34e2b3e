/*
 * Builds a ThumbnailListMessage by appending thumbnails in call order, starting from the shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ThumbnailListMessage.DEFAULT_INSTANCE.
 */
public final class ThumbnailListMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ThumbnailListMessageBuilder() {
        super(ThumbnailListMessage.DEFAULT_INSTANCE);
    }

    public ThumbnailListMessageBuilder addThumbnails(ThumbnailEntryMessage value) {
        // Comes first so the append lands on this builder's own copy rather than on the shared
        // default instance.
        copyOnWrite();
        ((ThumbnailListMessage) instance).addThumbnails(value);
        return this;
    }
}
