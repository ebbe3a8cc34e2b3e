/*
 * Builds NestedRequest messages, including extension fields. Each setter first copies the message
 * on write and rejects null through getClass. It then stores the value and records that it is
 * present.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Extends GeneratedMessageLite.ExtendableBuilder, not bdhk, matching NestedRequest's GeneratedMessageLite.ExtendableMessage base class.
 */
public final class NestedRequestBuilder extends GeneratedMessageLite.ExtendableBuilder
        implements MessageLiteOrBuilder {

    public NestedRequestBuilder() {
        super(NestedRequest.defaultInstance);
    }

    /**
     * Stores the context in e and sets bit 1 of b as its presence flag.
     */
    public NestedRequestBuilder setE(InnertubeContext$InnerTubeContext value) {
        copyOnWrite();
        value.getClass();
        ((NestedRequest) instance).e = value;
        ((NestedRequest) instance).b |= 1;
        return this;
    }

    /**
     * d holds one value of several possible kinds, and c records the kind. Setting 3 marks d as a
     * WatchNextRequestMessage and replaces whatever d held before.
     */
    public NestedRequestBuilder setWatchNextRequest(WatchNextRequestMessage value) {
        copyOnWrite();
        value.getClass();
        ((NestedRequest) instance).d = value;
        ((NestedRequest) instance).c = 3;
        return this;
    }
}
