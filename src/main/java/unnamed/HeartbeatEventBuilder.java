package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder of {@link HeartbeatEvent}; callers write the instance's fields after copyOnWrite(). */
public final class HeartbeatEventBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public HeartbeatEventBuilder() {
        super(HeartbeatEvent.DEFAULT_INSTANCE);
    }
}
