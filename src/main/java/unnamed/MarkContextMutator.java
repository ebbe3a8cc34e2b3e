package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the client context into the mark request that MarkRequestBuilder builds (SharedNotificationRegistry).
 */
public final class MarkContextMutator implements ClientPolicy {
  @Override
  public final Object apply(Object requestBuilder, Object contextBuilder) {
    MarkRequestBuilder builder = (MarkRequestBuilder) requestBuilder;
    InnertubeContext$InnerTubeContext context =
        (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
    // A null context fails here instead of being stored.
    context.getClass();
    // Detaches the instance from any shared message before it is written.
    builder.copyOnWrite();
    MarkContextRequest request = (MarkContextRequest) builder.instance;
    request.context = context;
    request.bitField0 |= 1;
    return builder;
  }
}
