package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of UserInfo; all starting state comes from UserInfo.DEFAULT_INSTANCE.
 */
public final class UserInfoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public UserInfoBuilder() {
        super(UserInfo.DEFAULT_INSTANCE);
    }

    /** A null name throws before presence bit 2 is set. */
    public UserInfoBuilder setDisplayName(String value) {
        copyOnWrite();
        value.getClass();
        ((UserInfo) instance).presenceBits |= 2;
        ((UserInfo) instance).displayName = value;
        return this;
    }
}
