/*
 * Creates a protobuf-lite builder for PageRequest messages, seeded from that type's shared default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class PageRequestBuilder extends Builder implements MessageLiteOrBuilder {
    public PageRequestBuilder() {
        super(PageRequest.DEFAULT_INSTANCE);
    }
}
