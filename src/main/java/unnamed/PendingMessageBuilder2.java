package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PendingMessageBuilder2 extends GeneratedMessageLite.Builder implements
        MessageLiteOrBuilder {
    public PendingMessageBuilder2() {
        super(PendingMessage2.defaultInstance);
    }
}
