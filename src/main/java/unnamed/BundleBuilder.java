/*
 * Builds Bundle2 messages, seeding the protobuf-lite builder base with Bundle2's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class BundleBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public BundleBuilder() {
        super(Bundle2.defaultInstance);
    }
}
