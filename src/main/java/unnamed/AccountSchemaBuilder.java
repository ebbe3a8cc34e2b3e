package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder that starts from the AccountSchema default instance.
 */
public final class AccountSchemaBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AccountSchemaBuilder() {
        super(AccountSchema.DEFAULT_INSTANCE);
    }
}
