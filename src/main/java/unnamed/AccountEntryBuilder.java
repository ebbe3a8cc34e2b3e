package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the AccountEntry default instance.
 */
public final class AccountEntryBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountEntryBuilder() {
        super(AccountEntry.DEFAULT_INSTANCE);
    }
}
