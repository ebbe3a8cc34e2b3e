/*
 * Builds an "att/get" request from a list of entries and an engagement type, with request options
 * set to ATT_GET. Callers fill the entries list and set the engagement type before the body is
 * built. validate rejects the unknown engagement type.
 */
package unnamed;

import com.google.protobuf.MessageLite;
import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class AttGetRequest extends InnerTubeRequestSettings {
    /**
     * Callers add entries here; every getRequestBody copies the whole list into a new proto, so
     * the same entries are sent again on each build.
     */
    public final List entries = new ArrayList();
    public EngagementType engagementType = EngagementType.ENGAGEMENT_TYPE_UNKNOWN;

    /**
     * requestKey, keyFlag, optional and enabled are passed straight to the superclass settings.
     */
    public AttGetRequest(ProtoFetcher protoFetcher, Identity identity, String requestKey, boolean keyFlag, Optional optional, boolean enabled) {
        super("att/get", protoFetcher, identity, 1, enabled, optional, requestKey, keyFlag, false, 1);
        this.requestOptions = RequestOptions.ATT_GET;
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        AttGetRequestBuilder builder = (AttGetRequestBuilder) AttGetRequestProto.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        AttGetRequestProto attRequest = (AttGetRequestProto) builder.instance;
        ProtobufList entryList = attRequest.entries_;
        // When entryList.isModifiable() is false, the list is replaced by mutableCopy before
        // entries are appended.
        if (!entryList.isModifiable()) {
            attRequest.entries_ = GeneratedMessageLite.mutableCopy(entryList);
        }
        // Appends the entries in list order after any entries already in the proto.
        AbstractMessageLite.addAll(this.entries, attRequest.entries_);
        EngagementType engagementType = this.engagementType;
        builder.copyOnWrite();
        AttGetRequestProto attRequest2 = (AttGetRequestProto) builder.instance;
        // The enum is stored by its numeric value, with presence bit 4.
        attRequest2.engagementType_ = engagementType.value;
        attRequest2.bitField0_ |= 4;
        return builder;
    }

    @Override
    public final void validate() {
        // Only ENGAGEMENT_TYPE_UNKNOWN is rejected, and it throws IllegalArgumentException rather
        // than IllegalStateException.
        if ((this.engagementType == EngagementType.ENGAGEMENT_TYPE_UNKNOWN ? 1 : 0) != 0) {
            throw new IllegalArgumentException();
        }
    }
}
