/*
 * Builds the InnerTube context from the given builder, sets it on the resume subscription request
 * builder and returns that same builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ResumeSubscriptionContextApplier implements ClientPolicy {
  @Override
  public final Object apply(Object reqBuilder, Object contextBuilder) {
    ResumeSubscriptionBuilder pauseSubscriptionBuilder = (ResumeSubscriptionBuilder) reqBuilder;
    GeneratedMessageLite.Builder contextOrBuilder = (InnerTubeContextBuilder) contextBuilder;

    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextOrBuilder.build();
    ResumeSubscriptionProto defaultInstance = ResumeSubscriptionProto.DEFAULT_INSTANCE;
    // A null built context throws NullPointerException and leaves the request builder unchanged.
    if (context == null) {
      throw null;
    } 
    pauseSubscriptionBuilder.setContext(context);
    return pauseSubscriptionBuilder;
  }
}
