package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the share-entitlement request message, ShareEntitlementRequestMessage.
 */
public final class ShareEntitlementRequestBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public ShareEntitlementRequestBuilder() {
        super(ShareEntitlementRequestMessage.DEFAULT_INSTANCE);
    }
}
