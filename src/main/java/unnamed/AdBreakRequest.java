package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;
import com.google.protobuf.ByteString;

/**
 * Settings for one "player/ad_break" request. The caller fills the public fields, validate()
 * checks the required ones, and getRequestBody() turns them into a body builder. A value of -1, or
 * -2 for offsetMs, means unset.
 */
public final class AdBreakRequest extends InnerTubeRequestSettings {
    public String slotId = "";
    public String layoutId = "";
    public String contentCpn = "";
    public String contextToken = "";
    public long offsetMs = -2;
    public long durationMs = -1;
    public int triggerType = -1;
    public long contentPositionMs = -1;
    public ClientInfoProto clientInfo = null;
    public long timestampMs = -1;
    public int adType = -1;
    public int slotIndex = -1;
    public int slotCount = 0;
    public int pingCount = 0;
    public String adSlotKey = "";
    public ByteString signature = null;
    public ByteString extraData = ByteString.EMPTY;
    public Boolean skippable = null;

    public AdBreakRequest(ProtoFetcher protoFetcher, Identity identity, boolean isPrefetch) {
        // Prefetch requests pass 3 instead of 1 as the fourth argument. The other super arguments
        // match AdBreakSignalRequest and AdBreakStateRequest.
        super("player/ad_break", protoFetcher, identity, true == isPrefetch ? 3 : 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        // Every setter below calls copyOnWrite() first, so the builder holds its own mutable
        // instance before a field is set.
        AdBreakRequestBodyBuilder builder = (AdBreakRequestBodyBuilder) AdBreakRequestBody.DEFAULT_INSTANCE.newBuilderForType();
        String slotId = this.slotId;
        // setParams throws NullPointerException on a null slotId, so null is never stored in the
        // body.
        // slotId is stored in the params field, under presence bit 4.
        builder.setParams(slotId);
        // offsetMs is always written, so the default -2 is sent if no caller sets it. validate()
        // does not check it.
        long offsetMs = this.offsetMs;
        builder.setOffsetMs(offsetMs);
        int triggerType = this.triggerType;
        builder.setTriggerType(triggerType);
        String layoutId = this.layoutId;
        builder.setLayoutId(layoutId);
        // optionFlag is always written as false, which also sets its presence bit.
        builder.setOptionFlag(false);
        long contentPositionMs = this.contentPositionMs;
        // A negative position, including the default -1, leaves the field out of the body.
        if (contentPositionMs >= 0) {
            builder.setContentPositionMs(contentPositionMs);
        }
        // An empty contentCpn is left out rather than sent as "".
        if (!this.contentCpn.equals("")) {
            String contentCpn = this.contentCpn;
            builder.setContentCpn(contentCpn);
        }
        long durationMs = this.durationMs;
        // As with contentPositionMs, a negative durationMs is left out.
        if (durationMs >= 0) {
            builder.setDurationMs(durationMs);
        }
        ClientInfoProto clientInfoProto = this.clientInfo;
        if (clientInfoProto != null) {
            builder.setClientInfo(clientInfoProto);
        }
        // Placement fields go into a separate builder. It is built and attached through the
        // wrapper at the end.
        AdPlacementInfoBuilder placementBuilder = (AdPlacementInfoBuilder) AdPlacementInfo.DEFAULT_INSTANCE.newBuilderForType();
        String adSlotKey = this.adSlotKey;
        placementBuilder.setAdSlotKey(adSlotKey);
        // timestampMs, adType, slotCount and pingCount are always written. Unset values go out as
        // -1, -1, 0 and 0.
        long timestampMs = this.timestampMs;
        placementBuilder.setTimestampMs(timestampMs);
        int adType = this.adType;
        placementBuilder.setAdType(adType);
        int slotIndex = this.slotIndex;
        // validate() rejects -1, so this check only matters when the body is built without
        // validation first.
        if (slotIndex != -1) {
            placementBuilder.setSlotIndex(slotIndex);
        }
        int slotCount = this.slotCount;
        placementBuilder.setSlotCount(slotCount);
        int pingCount = this.pingCount;
        placementBuilder.setPingCount(pingCount);
        // contextToken goes into the main body, not the placement info, even though it is set in
        // the middle of the placement steps.
        if (!this.contextToken.equals("")) {
            String contextToken = this.contextToken;
            builder.setContextToken(contextToken);
        }
        ByteString signature = this.signature;
        // A null signature leaves the field unset.
        if (signature != null) {
            builder.setSignature(signature);
        }
        // extraData is sent only when its size is non-zero.
        if (this.extraData.size() != 0) {
            ByteString extraData = this.extraData;
            builder.setExtraData(extraData);
        }
        Boolean skippable = this.skippable;
        // A null skippable leaves signals unset. True or false is wrapped in a ClientInfo message
        // and stored as its serialized bytes.
        if (skippable != null) {
            ClientInfoBuilder signalsBuilder = (ClientInfoBuilder) ClientInfo.DEFAULT_INSTANCE.newBuilderForType();
            boolean booleanValue = skippable.booleanValue();
            signalsBuilder.setSkippable(booleanValue);
            ByteString signalBytes = ((ClientInfo) signalsBuilder.build()).toByteString();
            builder.setSignals(signalBytes);
        }
        AdBreakRequestWrapperBuilder wrapperBuilder = (AdBreakRequestWrapperBuilder) AdBreakRequestWrapperProto.DEFAULT_INSTANCE.newBuilderForType();
        // The placement builder is built here, so every placement field must be set above this
        // line.
        AdPlacementInfo placementInfo = (AdPlacementInfo) placementBuilder.build();
        wrapperBuilder.setPlacementInfo(placementInfo);
        AdBreakRequestWrapperProto adBreakRequestWrapperProto2 = (AdBreakRequestWrapperProto) wrapperBuilder.build();
        builder.setPlacementWrapper(adBreakRequestWrapperProto2);
        // The unbuilt builder is returned. AdBreakRequestContextMerger adds the context to this
        // same builder later.
        return builder;
    }

    @Override
    public final void validate() {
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
