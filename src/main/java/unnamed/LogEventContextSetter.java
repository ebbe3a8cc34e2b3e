/*
 * Builds the context message from the context builder and sets it on a LogEventRequestBuilder,
 * returning the same builder. A null built context throws NullPointerException at getClass()
 * before setContext.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class LogEventContextSetter implements ClientPolicy {
    @Override
    public final Object apply(Object requestBuilder, Object contextBuilder) {
        LogEventRequestBuilder builder = (LogEventRequestBuilder) requestBuilder;

        InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
        LogEventRequestProto unused = LogEventRequestProto.DEFAULT_INSTANCE;
        context.getClass();
        builder.setContext(context);
        return requestBuilder;
    }
}
