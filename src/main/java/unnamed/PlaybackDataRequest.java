/*
 * Describes a request to the offline get_playback_data_entity endpoint, whose body lists the
 * entities collected in the entities field.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.MessageLite;

public final class PlaybackDataRequest extends InnerTubeRequestSettings {
    /**
     * Callers add entities after construction, and they are copied into the request body each time
     * it is built.
     */
    public final List entities;

    public PlaybackDataRequest(ProtoFetcher proto, Identity identity, boolean overrideAppToken) {
        super("offline/get_playback_data_entity", proto, identity, 1, overrideAppToken, Optional.empty(), null, null, false, 1);
        entities = new ArrayList();
    }

    /**
     * Builds a fresh request proto on each call and adds every entity currently in the list.
     */
    @Override
    public final MessageLite.Builder getRequestBody() {
        PlaybackDataEntityRequestBuilder requestProtoBuilder = (PlaybackDataEntityRequestBuilder) PlaybackDataEntityRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
        requestProtoBuilder.addAllEntities(entities);

        return requestProtoBuilder;
    }

    /**
     * Throws IllegalArgumentException when no entities have been added.
     */
    @Override
    public final void validate() {
        if (entities.isEmpty()) {
            throw new IllegalArgumentException();
        }
    }
}
