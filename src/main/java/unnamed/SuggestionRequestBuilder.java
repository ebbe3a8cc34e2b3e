/*
 * Creates a protobuf-lite builder for SuggestionRequest messages, seeded from that type's shared
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;

public final class SuggestionRequestBuilder extends Builder implements MessageLiteOrBuilder {
    public SuggestionRequestBuilder() {
        super(SuggestionRequest.DEFAULT_INSTANCE);
    }
}
