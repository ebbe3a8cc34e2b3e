/*
 * Builds NamedRequest messages from its shared default instance, adding no setters beyond the
 * inherited Builder.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class NamedRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {

    public NamedRequestBuilder() {
        super(NamedRequest.defaultInstance);
    }
}
