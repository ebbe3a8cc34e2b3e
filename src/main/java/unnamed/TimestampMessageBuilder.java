/*
 * Builds TimestampMessage values from its shared default instance, adding no setters beyond the
 * inherited Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TimestampMessageBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public TimestampMessageBuilder() {
        super(TimestampMessage.defaultInstance);
    }
}
