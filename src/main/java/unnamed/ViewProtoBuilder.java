/*
 * Builder for ViewProto, starting from its registered default instance; ViewProto.dynamicMethod
 * returns one for builder requests.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ViewProtoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ViewProtoBuilder() {
        super(ViewProto.DEFAULT_INSTANCE);
    }
}
