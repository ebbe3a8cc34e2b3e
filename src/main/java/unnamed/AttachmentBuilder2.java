/*
 * Builder for Attachment2 messages, seeded from its shared DEFAULT_INSTANCE;
 * Attachment2.dynamicMethod creates one for ordinal 4.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AttachmentBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AttachmentBuilder2() {
        super(Attachment2.DEFAULT_INSTANCE);
    }
}
