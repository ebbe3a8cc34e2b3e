/*
 * Builder for AccountEntry messages, seeded from AccountEntry's default instance, with no field
 * setters.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

public final class AccountEntryBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public AccountEntryBuilder() {
        super(AccountEntry.DEFAULT_INSTANCE);
    }
}
