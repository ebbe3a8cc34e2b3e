package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the client context into the updates request that UpdatesRequestBuilder builds (SharedNotificationRegistry).
 */
public final class UpdatesContextMutator implements ClientPolicy {
  @Override
  public final Object apply(Object requestBuilder, Object contextBuilder) {
    UpdatesRequestBuilder builder = (UpdatesRequestBuilder) requestBuilder;
    InnertubeContext$InnerTubeContext context =
        (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
    // A null context fails here instead of being stored.
    context.getClass();
    // Detaches the instance from any shared message before it is written.
    builder.copyOnWrite();
    UpdatesContextRequest request = (UpdatesContextRequest) builder.instance;
    request.context = context;
    request.bitField0 |= 1;
    return builder;
  }
}
