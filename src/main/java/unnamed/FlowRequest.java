/*
 * Request settings for the "flow" endpoint. Unlike the other requests here, the boolean given to
 * the superclass comes from the caller. getRequestBody copies each non-null field into a fresh
 * FlowRequestBuilder and sets that field's presence bit; null fields stay unset. validate requires
 * a non-empty flowId and signals failure with IllegalStateException.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class FlowRequest extends InnerTubeRequestSettings {
    public String flowId;
    public String clientData;
    public String source;
    public String params;
    public SegmentEvent2 event;

    /**
     * The enabled argument fills the fifth superclass parameter, which the other request types fix
     * to true.
     */
    public FlowRequest(ProtoFetcher protoFetcher, Identity identity, boolean enabled) {
        super("flow", protoFetcher, identity, 1, enabled, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        FlowRequestBuilder requestBuilder = (FlowRequestBuilder) FlowRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        String flowId = this.flowId;
        // Only null is skipped, so an empty flowId is copied with bit 2, yet validate rejects it.
        if (flowId != null) {
            requestBuilder.copyOnWrite();
            FlowRequestProto instance = (FlowRequestProto) requestBuilder.instance;
            instance.bitField |= 2;
            instance.flowId = flowId;
        }
        String clientData = this.clientData;
        if (clientData != null) {
            requestBuilder.copyOnWrite();
            FlowRequestProto instance2 = (FlowRequestProto) requestBuilder.instance;
            // Presence bits do not follow field order: flowId 2, source 8, params 16, event 32,
            // clientData 64, so all five set gives 122.
            instance2.bitField |= 64;
            instance2.clientData = clientData;
        }
        String source = this.source;
        if (source != null) {
            requestBuilder.copyOnWrite();
            FlowRequestProto instance3 = (FlowRequestProto) requestBuilder.instance;
            instance3.bitField |= 8;
            instance3.source = source;
        }
        String params = this.params;
        if (params != null) {
            requestBuilder.copyOnWrite();
            FlowRequestProto instance4 = (FlowRequestProto) requestBuilder.instance;
            instance4.bitField |= 16;
            instance4.params = params;
        }
        SegmentEvent2 segment = this.event;
        if (segment != null) {
            requestBuilder.copyOnWrite();
            FlowRequestProto instance5 = (FlowRequestProto) requestBuilder.instance;
            // The event message is stored by reference, not rebuilt.
            instance5.event = segment;
            instance5.bitField |= 32;
        }
        return requestBuilder;
    }

    @Override
    public final void validate() {
        String flowId = this.flowId;
        if (flowId == null || flowId.isEmpty()) {
            throw new IllegalStateException();
        }
    }
}
