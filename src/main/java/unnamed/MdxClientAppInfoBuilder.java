package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from MdxClientAppInfo.DEFAULT_INSTANCE.
 */
public final class MdxClientAppInfoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public MdxClientAppInfoBuilder() {
        super(MdxClientAppInfo.DEFAULT_INSTANCE);
    }
}
