package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of {@link AccountSettingsProto}. Each setter copies the message before it writes and
 * sets the field's presence bit with the field.
 */
public final class AccountSettingsProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AccountSettingsProtoBuilder() {
        super(AccountSettingsProto.DEFAULT_INSTANCE);
    }

    public AccountSettingsProtoBuilder setEnabled(boolean value) {
        copyOnWrite();
        AccountSettingsProto account = (AccountSettingsProto) instance;
        account.bits |= 2;
        account.enabled = value;
        return this;
    }
}
