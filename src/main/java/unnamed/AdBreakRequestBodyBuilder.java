/*
 * Fills an AdBreakRequestBody one field at a time: each setter calls copyOnWrite, casts the
 * builder's instance to the body, stores the value and ORs that field's presence bit into
 * bitField0_, then returns this for chaining. Setters that call getClass() on their argument
 * reject null; setClientInfo, setSignals and setRequestType have no such check.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder of AdBreakRequestBody. Each setter copies the message on first write, then stores the
 * value and sets its presence bit.
 */
public final class AdBreakRequestBodyBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    /**
     * Starts from AdBreakRequestBody.DEFAULT_INSTANCE, so any field never set keeps that
     * instance's value, such as an empty string, ByteString.EMPTY or zero.
     */
    public AdBreakRequestBodyBuilder() {
        super(AdBreakRequestBody.DEFAULT_INSTANCE);
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setContext(InnertubeContext$InnerTubeContext context) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        // getClass() serves only to throw NullPointerException on null; copyOnWrite has already
        // run by then, but no field or bit is written.
        context.getClass();
        body.context_ = context;
        // Each field owns a distinct bit, so setters can be called in any order and repeated calls
        // just overwrite the value.
        body.bitField0_ |= 2;
        return this;
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setParams(String params) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        params.getClass();
        body.bitField0_ |= 4;
        body.params_ = params;
        return this;
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setPlacementWrapper(AdBreakRequestWrapperProto placementWrapper) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        placementWrapper.getClass();
        body.placementWrapper_ = placementWrapper;
        body.bitField0_ |= 32;
        return this;
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setLayoutId(String layoutId) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        layoutId.getClass();
        body.bitField0_ |= 64;
        body.layoutId_ = layoutId;
        return this;
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setContentCpn(String contentCpn) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        contentCpn.getClass();
        body.bitField0_ |= 1024;
        body.contentCpn_ = contentCpn;
        return this;
    }

    public AdBreakRequestBodyBuilder setClientInfo(ClientInfoProto clientInfo) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        // With no null check, a null clientInfo is stored and bit 131072 is still set, so this
        // presence bit does not guarantee a non-null value.
        body.clientInfo_ = clientInfo;
        body.bitField0_ |= 131072;
        return this;
    }

    /** A null value throws NullPointerException. */
    public AdBreakRequestBodyBuilder setExtraData(ByteString extraData) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        extraData.getClass();
        body.bitField0_ |= 4194304;
        body.extraData_ = extraData;
        return this;
    }

    public AdBreakRequestBodyBuilder setSignals(ByteString signals) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        // Unlike setExtraData, a null signals value is stored and bit 8388608 is still set.
        body.bitField0_ |= 8388608;
        body.signals_ = signals;
        return this;
    }

    public AdBreakRequestBodyBuilder setRequestType(int requestType) {
        copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) instance;
        // Any int is stored unchecked, including 0, and bit 16777216 is set whatever the value.
        body.requestType_ = requestType;
        body.bitField0_ |= 16777216;
        return this;
    }
}
