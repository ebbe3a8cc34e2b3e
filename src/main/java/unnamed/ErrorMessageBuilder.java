/*
 * Sets ErrorMessage's plain Java fields, with copyOnWrite before each write. Every setter also
 * raises that field's presence bit: 2 for the response code, 0x40 for the label and 0x80 for the
 * description.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ErrorMessage.DEFAULT_INSTANCE.
 */
public final class ErrorMessageBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ErrorMessageBuilder() {
        super(ErrorMessage.DEFAULT_INSTANCE);
    }

    /**
     * The value is stored exactly as given, with no adjustment here.
     */
    public ErrorMessageBuilder setResponseCode(int value) {
        copyOnWrite();
        ((ErrorMessage) instance).responseCode = value;
        ((ErrorMessage) instance).bitField |= 2;
        return this;
    }

    public ErrorMessageBuilder setLabel(String value) {
        copyOnWrite();
        // A null label throws NullPointerException here, before the bit or the field is written.
        value.getClass();
        ((ErrorMessage) instance).bitField |= 0x40;
        ((ErrorMessage) instance).label = value;
        return this;
    }

    public ErrorMessageBuilder setDescription(String value) {
        copyOnWrite();
        value.getClass();
        ((ErrorMessage) instance).bitField |= 0x80;
        ((ErrorMessage) instance).description = value;
        return this;
    }
}
