package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Extends bdhm, not bdhk, matching NestedRequest's bdhn base class.
 */
public final class NestedRequestBuilder extends bdhm
        implements MessageLiteOrBuilder {

    public NestedRequestBuilder() {
        super(NestedRequest.defaultInstance);
    }
}
