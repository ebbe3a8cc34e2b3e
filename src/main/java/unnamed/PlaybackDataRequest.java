package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.AbstractMessageLite;

public final class PlaybackDataRequest extends InnerTubeRequestSettings {
    public final List entities;

    public PlaybackDataRequest(ProtoFetcher proto, Identity identity, boolean overrideAppToken) {
        // Every request goes to offline/get_playback_data_entity, and the remaining settings are
        // the same for each one.
        super("offline/get_playback_data_entity", proto, identity, 1, overrideAppToken, Optional.empty(), null, null, false, 1);
        entities = new ArrayList();
    }

    @Override
    public final MessageLite.Builder getRequestBody() {
        RequestBuilder requestProtoBuilder = (RequestBuilder) RequestProto.DEFAULT_INSTANCE.createBuilder();
        requestProtoBuilder.copyOnWrite();
        RequestProto requestProto = (RequestProto) requestProtoBuilder.instance;
        ProtobufList protoList = requestProto.entities;
        // A list shared with the default instance is immutable. It must be copied before entities
        // are added.
        if (!protoList.isModifiable()) {
            requestProto.entities = GeneratedMessageLite.mutableCopy(protoList);
        }

        AbstractMessageLite.addAll(entities, requestProto.entities);

        return requestProtoBuilder;
    }

    @Override
    public final void validate() {
        // A request with no entities is rejected before it is sent.
        if (entities.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
