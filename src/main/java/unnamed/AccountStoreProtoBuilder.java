/*
 * Builds AccountStoreProto messages by writing straight into the builder's instance. Each method
 * first calls copyOnWrite, then either sets a string field with its presence bit or adds an entry
 * to the flags map.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from AccountStoreProto.DEFAULT_INSTANCE.
 */
public final class AccountStoreProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public AccountStoreProtoBuilder() {
        super(AccountStoreProto.DEFAULT_INSTANCE);
    }

    public final AccountStoreProtoBuilder setPrimaryValue(String value) {
        copyOnWrite();
        // A null value throws NullPointerException here, before the presence bit or the field is
        // written.
        value.getClass();
        ((AccountStoreProto) instance).bitField0 |= 1;
        ((AccountStoreProto) instance).primaryValue = value;
        return this;
    }

    public final AccountStoreProtoBuilder setSecondaryValue(String value) {
        copyOnWrite();
        value.getClass();
        ((AccountStoreProto) instance).bitField0 |= 4;
        ((AccountStoreProto) instance).secondaryValue = value;
        return this;
    }

    public final AccountStoreProtoBuilder putFlags(String key, Boolean value) {
        copyOnWrite();
        AccountStoreProto message = (AccountStoreProto) instance;
        MapFieldLite flags = message.flags;
        if (!flags.isMutable()) {
            // The flags map may still be immutable, as in the default instance. It is replaced by
            // a mutable copy before the put, and an empty map is replaced by a fresh empty one.
            message.flags = flags.isEmpty() ? MapFieldLite.emptyMapField().mutableCopy() : flags.mutableCopy();
        }
        message.flags.put(key, value);
        return this;
    }
}
