/*
 * Sets url, width and height on a copy of ThumbnailEntryMessage: each setter calls copyOnWrite
 * before writing, ORs in that field's presence bit (1 url, 2 width, 4 height), stores the value
 * and returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ThumbnailEntryMessage.DEFAULT_INSTANCE.
 */
public final class ThumbnailEntryMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ThumbnailEntryMessageBuilder() {
        super(ThumbnailEntryMessage.DEFAULT_INSTANCE);
    }

    public ThumbnailEntryMessageBuilder setWidth(int value) {
        copyOnWrite();
        ((ThumbnailEntryMessage) instance).presenceBits |= 2;
        ((ThumbnailEntryMessage) instance).width = value;
        return this;
    }

    public ThumbnailEntryMessageBuilder setHeight(int value) {
        copyOnWrite();
        ((ThumbnailEntryMessage) instance).presenceBits |= 4;
        ((ThumbnailEntryMessage) instance).height = value;
        return this;
    }

    public ThumbnailEntryMessageBuilder setUrl(String value) {
        copyOnWrite();
        // Throws NullPointerException for a null url, so neither url nor its presence bit is set.
        value.getClass();
        ((ThumbnailEntryMessage) instance).presenceBits |= 1;
        ((ThumbnailEntryMessage) instance).url = value;
        return this;
    }
}
