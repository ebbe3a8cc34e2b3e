/*
 * Builds an ad-break request of request type 3 that carries the params string and, when present, a
 * serialized signals message. validate only requires params to be non-empty.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;
import com.google.protobuf.ByteString;
import com.google.protobuf.AbstractMessageLite;

public final class AdBreakSignalRequest extends InnerTubeRequestSettings {
    public String params = "";
    /**
     * Holds an optional protobuf message; a present value must extend AbstractMessageLite, or
     * getRequestBody throws ClassCastException.
     */
    public Optional signals = Optional.empty();

    public AdBreakSignalRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("player/ad_break", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        AdBreakRequestBodyBuilder builder = (AdBreakRequestBodyBuilder) AdBreakRequestBody.DEFAULT_INSTANCE.newBuilderForType();
        String params = this.params;
        builder.copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) builder.instance;
        params.getClass();
        // Presence bit 4 marks params as set, the same field that setParams fills in
        // AdBreakRequest.
        body.bitField0_ |= 4;
        body.params_ = params;
        builder.setRequestType(3);
        Optional optional = this.signals;
        AdBreakSignalsConsumer consumer = new AdBreakSignalsConsumer(builder);
        if (optional.isPresent()) {
            Object signals = optional.get();
            AdBreakRequestBodyBuilder consumerBuilder = consumer.builder;
            // The signals message is serialized at build time, so the bytes reflect its state at
            // this call.
            ByteString signalBytes = ((AbstractMessageLite) signals).toByteString();
            consumerBuilder.copyOnWrite();
            AdBreakRequestBody body3 = (AdBreakRequestBody) consumerBuilder.instance;
            // Presence bit 8388608 marks the signals bytes as set; with an empty Optional the
            // field stays unset.
            body3.bitField0_ |= 8388608;
            body3.signals_ = signalBytes;
        }
        return builder;
    }

    @Override
    public final void validate() {
        // A null params throws NullPointerException here instead of IllegalStateException.
        if (this.params.equals("")) {
            throw new IllegalStateException("params must be set");
        }
    }
}
