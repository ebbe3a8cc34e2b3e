/*
 * Builder for PanelProto, seeded with its default instance; PanelProto.dynamicMethod creates one
 * per builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PanelProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PanelProtoBuilder() {
        super(PanelProto.DEFAULT_INSTANCE);
    }
}
