package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/** Builder of {@link AccountProto}; all starting state comes from its DEFAULT_INSTANCE. */
public final class AccountProtoBuilder extends GeneratedMessageLite.Builder {
    public AccountProtoBuilder() {
        super(AccountProto.DEFAULT_INSTANCE);
    }
}
