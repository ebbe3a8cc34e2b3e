package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

/**
 * Request to the "flow" path. The enabled argument goes to the base settings, unlike the other
 * requests, which pass true.
 */
public final class FlowRequest extends InnerTubeRequestSettings {
    public String flowId;
    public String clientData;
    public String source;
    public String params;
    public SegmentEvent2 event;

    public FlowRequest(ProtoFetcher protoFetcher, Identity identity, boolean enabled) {
        super("flow", protoFetcher, identity, 1, enabled, Optional.empty(), null, null, false, 1);
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        FlowRequestBuilder requestBuilder = (FlowRequestBuilder) FlowRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        String flowId = this.flowId;
        // Each field is written only when non-null, so an empty string is still sent. Presence
        // bits are flowId 2, source 8, params 16, event 32 and clientData 64.
        if (flowId != null) {
            requestBuilder.setFlowId(flowId);
        }
        String clientData = this.clientData;
        if (clientData != null) {
            requestBuilder.setClientData(clientData);
        }
        String source = this.source;
        if (source != null) {
            requestBuilder.setSource(source);
        }
        String params = this.params;
        if (params != null) {
            requestBuilder.setParams(params);
        }
        SegmentEvent2 segment = this.event;
        if (segment != null) {
            requestBuilder.setEvent(segment);
        }
        return requestBuilder;
    }

    @Override
    public final void validate() {
        String flowId = this.flowId;
        // A missing or empty flowId throws IllegalStateException, whereas the other requests throw
        // IllegalArgumentException.
        if (flowId == null || flowId.isEmpty()) {
            throw new IllegalStateException();
        }
    }
}
