package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the client context into the delete request that DeleteRequestBuilder builds (SharedNotificationRegistry).
 */
public final class DeleteContextMutator implements ClientPolicy {
  @Override
  public final Object apply(Object requestBuilder, Object contextBuilder) {
    DeleteRequestBuilder builder = (DeleteRequestBuilder) requestBuilder;
    InnertubeContext$InnerTubeContext context =
        (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
    // A null context fails here instead of being stored.
    context.getClass();
    // Detaches the instance from any shared message before it is written.
    builder.copyOnWrite();
    DeleteContextRequest request = (DeleteContextRequest) builder.instance;
    request.context = context;
    request.bitField0 |= 1;
    return builder;
  }
}
