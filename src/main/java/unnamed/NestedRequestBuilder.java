package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Extends GeneratedMessageLite.ExtendableBuilder, not bdhk, matching NestedRequest's GeneratedMessageLite.ExtendableMessage base class.
 */
public final class NestedRequestBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {

    public NestedRequestBuilder() {
        super(NestedRequest.defaultInstance);
    }
}
