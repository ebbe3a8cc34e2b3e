package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the built client context into a cancel survey request and returns the same builder it was
 * given.
 */
public final class CancelSurveyContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        MessageLite.Builder request = (MessageLite.Builder) requestBuilder;
        ProtoBuilder clientContext = (ClientContextBuilder) contextBuilder;
        CancelSurveyMessageBuilder wrapper = (CancelSurveyMessageBuilder) request;
        // Must come before reading instance, so the edit lands on the builder's own copy.
        wrapper.copyOnWrite();
        CancelSurveyMessage instance = (CancelSurveyMessage) wrapper.instance;
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) clientContext.build();
        CancelSurveyMessage defaultInstance = CancelSurveyMessage.DEFAULT_INSTANCE;
        // Throws NullPointerException on a null context before any field is written.
        context.getClass();
        instance.context = context;
        instance.bitField0 |= 1;
        return wrapper;
    }
}
