package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class EntryPageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EntryPageBuilder() {
        // Builds EntryPage messages, starting from its shared default instance.
        super(EntryPage.DEFAULT_INSTANCE);
    }
}
