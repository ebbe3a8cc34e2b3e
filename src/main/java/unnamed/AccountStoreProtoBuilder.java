package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AccountStoreProto.DEFAULT_INSTANCE.
 */
public final class AccountStoreProtoBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public AccountStoreProtoBuilder() {
        super(AccountStoreProto.DEFAULT_INSTANCE);
    }
}
