/*
 * Creates a protobuf-lite builder for NestedLabels messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class NestedLabelsBuilder extends Builder implements MessageLiteOrBuilder {
    public NestedLabelsBuilder() {
        super(NestedLabels.DEFAULT_INSTANCE);
    }
}
