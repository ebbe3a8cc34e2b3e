/*
 * Builds a VisualElementProto from its default instance: each setter copies the message before
 * writing, then sets the field's presence bit along with its value (2 elementId, 4 veCounter, 8
 * veIndex).
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from VisualElementProto.DEFAULT_INSTANCE.
 */
public final class LoggingEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public LoggingEventBuilder() {
        super(VisualElementProto.DEFAULT_INSTANCE);
    }

    public final LoggingEventBuilder setElementId(int value) {
        // copyOnWrite comes first so the write lands on the builder's own copy, never on the
        // shared default instance.
        copyOnWrite();
        // Bit 2 marks elementId as present, so both are set together.
        ((VisualElementProto) instance).bitField |= 2;
        ((VisualElementProto) instance).elementId = value;
        return this;
    }

    public final LoggingEventBuilder setVeCounter(int value) {
        copyOnWrite();
        ((VisualElementProto) instance).bitField |= 4;
        ((VisualElementProto) instance).veCounter = value;
        return this;
    }

    /**
     * Bit 8 marks veIndex present, so a value of 0 still counts as set.
     */
    public final LoggingEventBuilder setVeIndex(int value) {
        copyOnWrite();
        ((VisualElementProto) instance).bitField |= 8;
        ((VisualElementProto) instance).veIndex = value;
        return this;
    }
}
