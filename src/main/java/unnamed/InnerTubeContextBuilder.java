package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * No-argument builder; all starting state comes from the imported message's DEFAULT_INSTANCE.
 */
public final class InnerTubeContextBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public InnerTubeContextBuilder() {
        super(InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE);
    }
}
