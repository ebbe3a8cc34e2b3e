/*
 * InnerTube request for the offline/get_video_entity path. Callers set entityKeys and actionType,
 * validate checks that both are present, and getRequestBody copies them into the one request
 * builder created at construction. Equality and hashing use only these two fields.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Objects;
import j$.util.Optional;

import java.util.List;
import com.google.protobuf.MessageLite;

public final class OfflineVideoEntityRequest extends InnerTubeRequestSettings {
    /**
     * Must be non-empty before validate passes; null and an empty list are treated alike.
     */
    public List entityKeys;
    /**
     * 0 means unset and fails validation.
     */
    public int actionType;
    private final VideoEntityRequestBuilder requestBuilder;

    public OfflineVideoEntityRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("offline/get_video_entity", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
        VideoEntityRequestBuilder videoEntityRequestBuilder =
                (VideoEntityRequestBuilder) VideoEntityRequestMessage.DEFAULT_INSTANCE.createBuilder();
        this.requestBuilder = videoEntityRequestBuilder;
    }

    /**
     * The builder lives as long as the request, so keys are appended on every call and the last
     * action type set wins.
     */
    @Override
    public final MessageLite.Builder getRequestBody() {
        List list = this.entityKeys;
        // With no keys nothing is added, so a body can still be built when validate was not
        // called.
        if (list != null && !list.isEmpty()) {
            VideoEntityRequestBuilder videoEntityRequestBuilder = this.requestBuilder;
            VideoEntityRequestMessage defaultInstance = VideoEntityRequestMessage.DEFAULT_INSTANCE;
            videoEntityRequestBuilder.addAllEntityKeys(list);
        }
        int i = this.actionType;
        if (i != 0) {
            VideoEntityRequestBuilder videoEntityRequestBuilder2 = this.requestBuilder;
            VideoEntityRequestMessage defaultInstance2 = VideoEntityRequestMessage.DEFAULT_INSTANCE;
            // The value is shifted back by one because 0 is reserved for unset here. For example,
            // actionType 3 is sent as 2.
            videoEntityRequestBuilder2.setActionType(i - 1);
        }
        return this.requestBuilder;
    }

    @Override
    public final void validate() {
        List list = this.entityKeys;
        if (list == null || list.isEmpty()) {
            throw new IllegalArgumentException("Entity keys are absent.");
        }
        if (this.actionType == 0) {
            throw new IllegalArgumentException("Orchestration action type is missing");
        }
    }

    /**
     * Requests with equal keys and action type are equal even if their identities or fetchers
     * differ, because inherited settings are not compared.
     */
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof OfflineVideoEntityRequest)) {
            return false;
        }
        OfflineVideoEntityRequest offlineVideoEntityRequest = (OfflineVideoEntityRequest) other;
        return Objects.equals(this.entityKeys, offlineVideoEntityRequest.entityKeys) && this.actionType == offlineVideoEntityRequest.actionType;
    }

    /**
     * Hashes the same two fields that equals compares, so equal requests get equal hashes.
     */
    @Override
    public final int hashCode() {
        Object[] objArr = new Object[2];
        objArr[0] = this.entityKeys;
        objArr[1] = Integer.valueOf(this.actionType);
        return Objects.hash(objArr);
    }
}
