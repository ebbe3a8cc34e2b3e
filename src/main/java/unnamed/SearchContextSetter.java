package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the client context into the search request that SearchRequestBuilder builds (SharedNotificationRegistry).
 */
public final class SearchContextSetter implements ClientPolicy {
  @Override
  public final Object apply(Object requestBuilder, Object contextBuilder) {
    SearchRequestBuilder builder = (SearchRequestBuilder) requestBuilder;
    InnertubeContext$InnerTubeContext context =
        (InnertubeContext$InnerTubeContext) ((InnerTubeContextBuilder) contextBuilder).build();
    // A null context fails here instead of being stored.
    context.getClass();
    // Detaches the instance from any shared message before it is written.
    builder.copyOnWrite();
    SearchContextRequest request = (SearchContextRequest) builder.instance;
    request.context = context;
    request.bitField0 |= 1;
    return builder;
  }
}
