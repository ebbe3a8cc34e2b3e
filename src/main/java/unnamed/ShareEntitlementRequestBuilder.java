/*
 * Builds ShareEntitlementRequestMessage from its default instance; setContext stores a client
 * context and marks it present in bit 1 of hasBits.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the share-entitlement request message, ShareEntitlementRequestMessage.
 */
public final class ShareEntitlementRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ShareEntitlementRequestBuilder() {
        super(ShareEntitlementRequestMessage.DEFAULT_INSTANCE);
    }

    public ShareEntitlementRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        // A null value throws NullPointerException here, before either write, so the context and
        // its bit stay unset.
        value.getClass();
        ((ShareEntitlementRequestMessage) instance).context = value;
        ((ShareEntitlementRequestMessage) instance).hasBits |= 1;
        return this;
    }
}
