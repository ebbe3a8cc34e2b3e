/*
 * Builds Highlight values: each setter copies the message under construction, sets the field and
 * its presence bit, and returns this so calls can be chained.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from Highlight.DEFAULT_INSTANCE.
 */
public final class HighlightBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public HighlightBuilder() {
        super(Highlight.DEFAULT_INSTANCE);
    }

    public HighlightBuilder setKey(String value) {
        // Copying first keeps writes off the shared default instance.
        copyOnWrite();
        // A null key throws NullPointerException here, before any bit or field changes.
        value.getClass();
        ((Highlight) instance).bitField0_ |= 1;
        ((Highlight) instance).key = value;
        return this;
    }

    public HighlightBuilder setValue(float value) {
        copyOnWrite();
        ((Highlight) instance).bitField0_ |= 4;
        ((Highlight) instance).value = value;
        return this;
    }
}
