/*
 * Builder seeded with InfoProto's default instance, on the FieldlessMessage builder base.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class InfoProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public InfoProtoBuilder() {
        super(InfoProto.DEFAULT_INSTANCE);
    }
}
