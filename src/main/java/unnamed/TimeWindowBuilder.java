/*
 * Builds TimeWindow messages, seeding the protobuf-lite builder base with TimeWindow's shared
 * default instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TimeWindowBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TimeWindowBuilder() {
        super(unnamed.TimeWindow.defaultInstance);
    }
}
