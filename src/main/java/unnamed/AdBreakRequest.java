/*
 * Holds the fields of an ad-break request sent to "player/ad_break" and copies them into an
 * AdBreakRequestBody when the body is built. Fields start at sentinel values ("" , -1, null or
 * empty bytes) that mean unset. validate rejects a request whose required fields still hold them.
 * getRequestBody leaves the optional fields out while they hold them. Ad placement fields go into
 * a separate AdPlacementInfo that is wrapped in its own message before being attached to the body.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;
import com.google.protobuf.ByteString;

public final class AdBreakRequest extends InnerTubeRequestSettings {
    /**
     * Required: validate throws while this is "", and getRequestBody stores it as the params
     * field.
     */
    public String slotId = "";
    public String layoutId = "";
    public String contentCpn = "";
    public String contextToken = "";
    /**
     * Sent on every build, with its presence bit set, even when it still holds the default -2.
     */
    public long offsetMs = -2;
    /**
     * -1 means unset; the value is sent only when it is 0 or more, so 0 is kept and -1 is dropped.
     */
    public long durationMs = -1;
    /**
     * Required: validate throws while this is -1, and it is always copied into the body.
     */
    public int triggerType = -1;
    /**
     * Sent only when it is 0 or more; the default -1 leaves the field and its presence bit unset.
     */
    public long contentPositionMs = -1;
    public ClientInfoProto clientInfo = null;
    public long timestampMs = -1;
    public int adType = -1;
    /**
     * Required by validate; getRequestBody also skips the field while it is -1.
     */
    public int slotIndex = -1;
    /**
     * Always written to the placement info, so the default 0 is sent as an explicit value.
     */
    public int slotCount = 0;
    /**
     * Always written; validate rejects only -1, so the default 0 passes.
     */
    public int pingCount = 0;
    public String adSlotKey = "";
    /**
     * null means no signature, and the field is left out of the body.
     */
    public ByteString signature = null;
    public ByteString extraData = ByteString.EMPTY;
    /**
     * Three states: null sends no signals, while true and false are each encoded into a ClientInfo
     * message and sent as signal bytes.
     */
    public Boolean skippable = null;

    public AdBreakRequest(ProtoFetcher protoFetcher, Identity identity, boolean isPrefetch) {
        // The fourth argument is 3 for a prefetch and 1 otherwise; the endpoint and the other
        // settings are the same in both cases.
        super("player/ad_break", protoFetcher, identity, true == isPrefetch ? 3 : 1, true, Optional.empty(), null, null, false, 1);
    }

    /**
     * Builds a new builder on each call, so calling it twice gives two independent bodies from the
     * current field values. Fields are written in a fixed order, but only the presence bits and
     * values end up in the message.
     */
    @Override
    public final MessageLite.Builder getRequestBody() {
        // Every setter below calls copyOnWrite() first, so the builder holds its own mutable
        // instance before a field is set.
        AdBreakRequestBodyBuilder builder = (AdBreakRequestBodyBuilder) AdBreakRequestBody.DEFAULT_INSTANCE.createBuilder();
        String slotId = this.slotId;
        builder.copyOnWrite();
        AdBreakRequestBody body = (AdBreakRequestBody) builder.instance;
        // getClass() throws NullPointerException on a null slotId, so null is never stored in the
        // body.
        // slotId is stored in the params field, under presence bit 4.
        builder.setParams(slotId);
        long offsetMs = this.offsetMs;
        builder.copyOnWrite();
        AdBreakRequestBody body2 = (AdBreakRequestBody) builder.instance;
        body2.bitField0_ |= 8;
        body2.offsetMs_ = offsetMs;
        int triggerType = this.triggerType;
        builder.copyOnWrite();
        AdBreakRequestBody body3 = (AdBreakRequestBody) builder.instance;
        body3.bitField0_ |= 16;
        body3.triggerType_ = triggerType;
        String layoutId = this.layoutId;
        builder.copyOnWrite();
        AdBreakRequestBody body4 = (AdBreakRequestBody) builder.instance;
        layoutId.getClass();
        body4.bitField0_ |= 64;
        body4.layoutId_ = layoutId;
        builder.copyOnWrite();
        AdBreakRequestBody body5 = (AdBreakRequestBody) builder.instance;
        // The option flag is always sent as false with its presence bit set, so it appears in the
        // body regardless of any field of this request.
        body5.bitField0_ |= 1048576;
        body5.optionFlag_ = false;
        long contentPositionMs = this.contentPositionMs;
        if (contentPositionMs >= 0) {
            builder.copyOnWrite();
            AdBreakRequestBody body6 = (AdBreakRequestBody) builder.instance;
            body6.bitField0_ |= 65536;
            body6.contentPositionMs_ = contentPositionMs;
        }
        // An empty content CPN is treated as unset and omitted; any other value is null-checked
        // and stored.
        if (!this.contentCpn.equals("")) {
            String contentCpn = this.contentCpn;
            builder.copyOnWrite();
            AdBreakRequestBody body7 = (AdBreakRequestBody) builder.instance;
            contentCpn.getClass();
            body7.bitField0_ |= 1024;
            body7.contentCpn_ = contentCpn;
        }
        long durationMs = this.durationMs;
        if (durationMs >= 0) {
            builder.copyOnWrite();
            AdBreakRequestBody body8 = (AdBreakRequestBody) builder.instance;
            body8.bitField0_ |= 2048;
            body8.durationMs_ = durationMs;
        }
        ClientInfoProto clientInfoProto = this.clientInfo;
        if (clientInfoProto != null) {
            builder.copyOnWrite();
            AdBreakRequestBody body9 = (AdBreakRequestBody) builder.instance;
            body9.clientInfo_ = clientInfoProto;
            body9.bitField0_ |= 131072;
        }
        // Placement fields are collected on their own builder and attached through the wrapper
        // message near the end, after all body fields are set.
        AdPlacementInfoBuilder placementBuilder = (AdPlacementInfoBuilder) AdPlacementInfo.DEFAULT_INSTANCE.createBuilder();
        String adSlotKey = this.adSlotKey;
        placementBuilder.copyOnWrite();
        AdPlacementInfo placement = (AdPlacementInfo) placementBuilder.instance;
        // A null adSlotKey throws NullPointerException here, before any placement field is stored.
        adSlotKey.getClass();
        placement.bitField0_ |= 16384;
        placement.adSlotKey_ = adSlotKey;
        long timestampMs = this.timestampMs;
        placementBuilder.copyOnWrite();
        AdPlacementInfo placement2 = (AdPlacementInfo) placementBuilder.instance;
        placement2.bitField0_ |= 4;
        placement2.timestampMs_ = timestampMs;
        int adType = this.adType;
        placementBuilder.copyOnWrite();
        AdPlacementInfo placement3 = (AdPlacementInfo) placementBuilder.instance;
        placement3.bitField0_ |= 2;
        placement3.adType_ = adType;
        int slotIndex = this.slotIndex;
        // slotIndex is sent only when it is not -1, which validate already requires.
        if (slotIndex != -1) {
            placementBuilder.copyOnWrite();
            AdPlacementInfo placement4 = (AdPlacementInfo) placementBuilder.instance;
            placement4.bitField0_ |= 32;
            placement4.slotIndex_ = slotIndex;
        }
        int slotCount = this.slotCount;
        placementBuilder.copyOnWrite();
        AdPlacementInfo placement5 = (AdPlacementInfo) placementBuilder.instance;
        placement5.bitField0_ |= 16;
        placement5.slotCount_ = slotCount;
        int pingCount = this.pingCount;
        placementBuilder.copyOnWrite();
        AdPlacementInfo placement6 = (AdPlacementInfo) placementBuilder.instance;
        placement6.bitField0_ |= 8;
        placement6.pingCount_ = pingCount;
        // An empty context token is treated as unset, the same rule used for contentCpn.
        if (!this.contextToken.equals("")) {
            String contextToken = this.contextToken;
            builder.copyOnWrite();
            AdBreakRequestBody body10 = (AdBreakRequestBody) builder.instance;
            contextToken.getClass();
            body10.bitField0_ |= 524288;
            body10.contextToken_ = contextToken;
        }
        ByteString signature = this.signature;
        if (signature != null) {
            builder.copyOnWrite();
            AdBreakRequestBody body11 = (AdBreakRequestBody) builder.instance;
            body11.bitField0_ |= 2097152;
            body11.signature_ = signature;
        }
        // extraData is sent only when its size is non-zero.
        if (this.extraData.size() != 0) {
            ByteString extraData = this.extraData;
            builder.setExtraData(extraData);
        }
        Boolean skippable = this.skippable;
        if (skippable != null) {
            ClientInfoBuilder signalsBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.createBuilder();
            boolean booleanValue = skippable.booleanValue();
            signalsBuilder.setSkippable(booleanValue);
            // The skippable flag is serialized to bytes and set as the body's signals, not stored
            // as a typed field.
            ByteString signalBytes = ((ClientInfo) signalsBuilder.build()).toByteString();
            builder.setSignals(signalBytes);
        }
        AdBreakRequestWrapperBuilder wrapperBuilder = (AdBreakRequestWrapperBuilder) AdBreakRequestWrapperProto.DEFAULT_INSTANCE.createBuilder();
        wrapperBuilder.copyOnWrite();
        AdBreakRequestWrapperProto adBreakRequestWrapperProto = (AdBreakRequestWrapperProto) wrapperBuilder.instance;
        // build() fixes the placement contents at this point, so no later change to
        // placementBuilder reaches the body.
        AdPlacementInfo placementInfo = (AdPlacementInfo) placementBuilder.build();
        placementInfo.getClass();
        adBreakRequestWrapperProto.placementInfo_ = placementInfo;
        // Presence bit 1 marks the placement info as set on the wrapper.
        adBreakRequestWrapperProto.bitField0_ |= 1;
        AdBreakRequestWrapperProto adBreakRequestWrapperProto2 = (AdBreakRequestWrapperProto) wrapperBuilder.build();
        builder.setPlacementWrapper(adBreakRequestWrapperProto2);
        return builder;
    }

    @Override
    public final void validate() {
        // Only the required fields are checked; contentCpn, contextToken, durationMs, signature
        // and skippable may stay unset.
        if ("".equals(this.slotId)) {
            throw new IllegalStateException();
        }
        if ("".equals(this.layoutId)) {
            throw new IllegalStateException();
        }
        if (this.triggerType == -1) {
            throw new IllegalStateException();
        }
        if (this.adType == -1) {
            throw new IllegalStateException();
        }
        if (this.slotIndex == -1) {
            throw new IllegalStateException();
        }
        if (this.pingCount == -1) {
            throw new IllegalStateException();
        }
        if ("".equals(this.adSlotKey)) {
            throw new IllegalStateException();
        }
    }
}
