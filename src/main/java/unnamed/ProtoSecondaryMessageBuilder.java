/*
 * Builder for ProtoSecondaryMessage that passes that message's default instance to the
 * FieldlessMessage.FieldlessBuilder base class.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoSecondaryMessageBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ProtoSecondaryMessageBuilder() {
        super(ProtoSecondaryMessage.DEFAULT_INSTANCE);
    }
}
