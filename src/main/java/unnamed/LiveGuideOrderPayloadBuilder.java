/*
 * Builds a LiveGuideOrderPayload starting from its default instance, and setContext is its one
 * setter.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Builder seeded with the LiveGuideOrderPayload default instance.
 */
public final class LiveGuideOrderPayloadBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public LiveGuideOrderPayloadBuilder() {
        super(LiveGuideOrderPayload.DEFAULT_INSTANCE);
    }

    public LiveGuideOrderPayloadBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        LiveGuideOrderPayload clientInfo = (LiveGuideOrderPayload) instance;
        // A null context throws NullPointerException here, before anything is stored.
        value.getClass();
        clientInfo.context = value;
        // Marks the context as set; for example, infoType 0 becomes 1.
        clientInfo.infoType |= 1;
        return this;
    }
}
