/*
 * Builds Label2 messages, seeding the protobuf-lite builder base with Label2's shared default
 * instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class LabelBuilder2 extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LabelBuilder2() {
        super(Label2.defaultInstance);
    }
}
