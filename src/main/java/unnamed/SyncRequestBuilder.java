/*
 * Builds SyncRequest messages, seeding the protobuf-lite builder base with SyncRequest's shared
 * default instance as template.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SyncRequestBuilder extends
        GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SyncRequestBuilder() {
        super(unnamed.SyncRequest.defaultInstance);
    }
}
