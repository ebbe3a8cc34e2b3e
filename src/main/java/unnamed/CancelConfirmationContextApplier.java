/*
 * Attaches a newly built InnerTube client context to a cancel-confirmation request builder.
 * CancelConfirmationRequest hands it to BaseUpdateRequest as its context policy.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class CancelConfirmationContextApplier implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        MessageLite.Builder request = (MessageLite.Builder) requestBuilder;
        GeneratedMessageLite.Builder clientContext = (InnerTubeContextBuilder) contextBuilder;
        CancelConfirmationMessageBuilder wrapper = (CancelConfirmationMessageBuilder) request;
        // The context is built from its builder on every call. The incoming request builder is
        // updated in place and returned. Arguments of other types fail with ClassCastException.
        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) clientContext.build();
        wrapper.setContext(context);
        return wrapper;
    }
}
