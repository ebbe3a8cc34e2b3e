/*
 * Builds a CommerceActionRequestProto by writing into the builder's own message. Each setter
 * copies on write, rejects null through getClass, stores the value, sets its presence bit and
 * returns the builder for chaining.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of the request message CommerceActionRequestProto.
 */
public final class CommerceActionRequestBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    /**
     * Starts from the shared default instance, which copyOnWrite replaces with a private copy
     * before the first write.
     */
    public CommerceActionRequestBuilder() {
        super(CommerceActionRequestProto.DEFAULT_INSTANCE);
    }

    public CommerceActionRequestBuilder setContext(InnertubeContext$InnerTubeContext context) {
        // Must come before the field writes so they reach the builder's own copy of the message.
        copyOnWrite();
        CommerceActionRequestProto instance = (CommerceActionRequestProto) this.instance;
        // A null context throws NullPointerException here, before the field or bit 1 changes.
        context.getClass();
        instance.context = context;
        instance.bitField |= 1;
        return this;
    }

    public CommerceActionRequestBuilder setOfferId(String offerId) {
        copyOnWrite();
        CommerceActionRequestProto instance = (CommerceActionRequestProto) this.instance;
        // Null is rejected before bit 2 is set, so the bit never marks a null offer id.
        offerId.getClass();
        instance.bitField |= 2;
        instance.offerId = offerId;
        return this;
    }

    public CommerceActionRequestBuilder setCouponCode(String couponCode) {
        copyOnWrite();
        CommerceActionRequestProto instance = (CommerceActionRequestProto) this.instance;
        couponCode.getClass();
        instance.bitField |= 4;
        instance.couponCode = couponCode;
        return this;
    }

    /**
     * Appends to any item ids already added rather than replacing them. The list has no presence
     * bit.
     */
    public CommerceActionRequestBuilder addAllItemIds(Iterable values) {
        copyOnWrite();
        ((CommerceActionRequestProto) instance).addAllItemIds(values);
        return this;
    }

    public CommerceActionRequestBuilder setExtras(CommerceExtras extras) {
        copyOnWrite();
        CommerceActionRequestProto instance = (CommerceActionRequestProto) this.instance;
        extras.getClass();
        instance.extras = extras;
        instance.bitField |= 8;
        return this;
    }
}
