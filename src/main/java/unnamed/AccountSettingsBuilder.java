/*
 * Builder for AccountSettingsMessage whose setters each store a value and set its presence bit in
 * b.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * See {@link AccountSettingsMessage}
 */
public final class AccountSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance; copyOnWrite in each setter copies it before the
     * first change, so the default itself is not modified.
     */
    public AccountSettingsBuilder() {
        super(AccountSettingsMessage.DEFAULT_INSTANCE);
    }

    public final AccountSettingsBuilder setC(boolean value) {
        copyOnWrite();
        ((AccountSettingsMessage) instance).b |= 1;
        ((AccountSettingsMessage) instance).c = value;
        return this;
    }

    public final AccountSettingsBuilder setD(String value) {
        copyOnWrite();
        ((AccountSettingsMessage) instance).b |= 2;
        ((AccountSettingsMessage) instance).d = value;
        return this;
    }
}
