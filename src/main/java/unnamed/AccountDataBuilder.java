/*
 * Builder for AccountData messages, seeded from AccountData's default instance, with no setters of
 * its own.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AccountDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountDataBuilder() {
        super(AccountData.DEFAULT_INSTANCE);
    }
}
