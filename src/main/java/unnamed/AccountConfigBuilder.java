package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the AccountConfig default instance.
 */
public final class AccountConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public AccountConfigBuilder() {
        super(AccountConfig.DEFAULT_INSTANCE);
    }

    public AccountConfigBuilder setConfig(ConfigValue value) {
        // copyOnWrite before each direct field write keeps the message the builder was made from
        // unchanged.
        copyOnWrite();
        ((AccountConfig) instance).config = value;
        // Bit 1 marks config as set and bit 2 marks accountKey; each must be set together with
        // its field.
        ((AccountConfig) instance).bitField0 |= 1;
        return this;
    }
}
