package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the StateRecord default instance.
 */
public final class StateRecordBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StateRecordBuilder() {
        super(StateRecord.defaultInstance);
    }
}
