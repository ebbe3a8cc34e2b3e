package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the built client context into a recurrence update request and returns the same builder it
 * was given.
 */
public final class InnertubeContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        RecurrenceUpdateMessageBuilder wrapper = (RecurrenceUpdateMessageBuilder) requestBuilder;
        GeneratedMessageLite.Builder clientContext = (InnerTubeContextBuilder) contextBuilder;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) clientContext.build();
        RecurrenceUpdateMessage defaultInstance = RecurrenceUpdateMessage.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null context before any field is written; bit 1
        // records that the context field is set.
        wrapper.setContext(context);
        return wrapper;
    }
}
