/*
 * Builder for AccountSchema messages that can add string-to-boolean entries to the message's map
 * field.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MapFieldLite;

public final class AccountSchemaBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountSchemaBuilder() {
        super(AccountSchema.DEFAULT_INSTANCE);
    }

    public final AccountSchemaBuilder putB(String key, Boolean value) {
        // copyOnWrite makes the builder own its instance before mutation, so messages built
        // earlier stay unchanged.
        copyOnWrite();
        AccountSchema message = (AccountSchema) instance;
        MapFieldLite flags = message.b;
        // Copy the map before writing if it is not mutable
        if (!flags.isMutable()) {
            message.b = flags.mutableCopy();
        }
        // A repeated key overwrites its earlier value, as with any map put.
        message.b.put(key, value);
        return this;
    }
}
