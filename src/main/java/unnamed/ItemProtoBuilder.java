/*
 * Builder for ItemProto, seeded with its default instance; ItemProto.dynamicMethod creates one per
 * builder request.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ItemProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ItemProtoBuilder() {
        super(ItemProto.DEFAULT_INSTANCE);
    }
}
