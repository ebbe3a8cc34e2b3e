/*
 * Builds the InnerTube context from the given context builder, sets it on the pause subscription
 * request builder and returns that same builder.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class PauseSubscriptionContextApplier implements ClientPolicy {
  @Override
  public final Object apply(Object reqBuilder, Object contextBuilder) {
    PauseSubscriptionBuilder pauseSubscriptionBuilder = (PauseSubscriptionBuilder) reqBuilder;
    GeneratedMessageLite.Builder contextOrBuilder = (InnerTubeContextBuilder) contextBuilder;

    // build() runs on every call, so each request gets the context builder's current state.
    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextOrBuilder.build();
    pauseSubscriptionBuilder.setContext(context);
    return pauseSubscriptionBuilder;
  }
}
