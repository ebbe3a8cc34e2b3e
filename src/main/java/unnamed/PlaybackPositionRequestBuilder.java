/*
 * Builds PlaybackPositionRequest messages from the shared default instance; setContext copies
 * before writing, rejects null, stores the context in c and flags it in b.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite.Builder;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class PlaybackPositionRequestBuilder extends Builder implements MessageLiteOrBuilder
{
    public PlaybackPositionRequestBuilder() {
        super(PlaybackPositionRequest.DEFAULT_INSTANCE);
    }

    public PlaybackPositionRequestBuilder setContext(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        PlaybackPositionRequest instance = (PlaybackPositionRequest) this.instance;
        // Null throws NullPointerException here, leaving c and b unchanged.
        value.getClass();
        instance.c = value;
        instance.b |= 1;
        return this;
    }
}
