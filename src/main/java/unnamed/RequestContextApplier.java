package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Copies a built InnerTube context into a commerce action request builder, sets presence bit 1,
 * and returns the same builder.
 */
public final class RequestContextApplier implements ClientPolicy {
  @Override
  public final Object apply(Object builder, Object message) {
    CommerceActionRequestBuilder actionRequestBuilder = (CommerceActionRequestBuilder) builder;
    GeneratedMessageLite.Builder contextBuilder = (InnerTubeContextBuilder) message;
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextBuilder.build();
    CommerceActionRequestProto defaultInstance = CommerceActionRequestProto.DEFAULT_INSTANCE;
    // A null built context throws NullPointerException and leaves the field unset.
    if (context == null) {
      throw null;
    }
    actionRequestBuilder.setContext(context);
    return actionRequestBuilder;
  }
}
