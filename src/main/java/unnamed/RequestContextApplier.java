package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Copies a built InnerTube context into an ActionRequest builder, sets presence bit 1, and returns
 * the same builder.
 */
public final class RequestContextApplier implements ClientPolicy {
  @Override
  public final Object apply(Object builder, Object message) {
    ActionRequestBuilder actionRequestBuilder = (ActionRequestBuilder) builder;
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) message;
    // copyOnWrite runs before instance is read, so the write lands in this builder's own message.
    actionRequestBuilder.copyOnWrite();
    ActionRequest actionRequest = (ActionRequest) actionRequestBuilder.instance;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    ActionRequest defaultInstance = ActionRequest.DEFAULT_INSTANCE;
    // A null built context throws NullPointerException and leaves the field unset.
    if (context == null) {
      throw null;
    }
    actionRequest.context = context;
    actionRequest.bitField |= 1;
    return actionRequestBuilder;
  }
}
