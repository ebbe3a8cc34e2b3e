package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * See {@link AccountSettingsMessage}
 */
public final class AccountSettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * Starts from AccountSettingsMessage.DEFAULT_INSTANCE, so fields that are never set read as
     * their defaults.
     */
    public AccountSettingsBuilder() {
        super(AccountSettingsMessage.DEFAULT_INSTANCE);
    }

    public final AccountSettingsBuilder clearC() {
        copyOnWrite();
        // Clears presence bit 1 (-2 is ~1) and resets c, so readers treat enabled as unset.
        ((AccountSettingsMessage) instance).b &= -2;
        ((AccountSettingsMessage) instance).c = false;
        return this;
    }

    public final AccountSettingsBuilder setC(boolean value) {
        copyOnWrite();
        ((AccountSettingsMessage) instance).b |= 1;
        ((AccountSettingsMessage) instance).c = value;
        return this;
    }

    public final AccountSettingsBuilder clearD() {
        copyOnWrite();
        // -3 is ~2, which clears d's presence bit. d is then reset to the default
        // instance's value.
        ((AccountSettingsMessage) instance).b &= -3;
        ((AccountSettingsMessage) instance).d = AccountSettingsMessage.DEFAULT_INSTANCE.d;
        return this;
    }

    public final AccountSettingsBuilder setD(String value) {
        copyOnWrite();
        ((AccountSettingsMessage) instance).b |= 2;
        ((AccountSettingsMessage) instance).d = value;
        return this;
    }
}
