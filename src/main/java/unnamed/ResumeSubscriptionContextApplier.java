package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Writes the built InnerTube context into a ResumeSubscriptionProto builder, sets presence bit 1,
 * and returns the same builder.
 */
public final class ResumeSubscriptionContextApplier implements ClientPolicy {
  @Override
  public final Object apply(Object reqBuilder, Object contextBuilder) {
    ResumeSubscriptionBuilder pauseSubscriptionBuilder = (ResumeSubscriptionBuilder) reqBuilder;
    GeneratedMessageLite.Builder contextOrBuilder = (InnerTubeContextBuilder) contextBuilder;

    // copyOnWrite runs before instance is read, so the write lands in this builder's own message.
    pauseSubscriptionBuilder.copyOnWrite();
    ResumeSubscriptionProto resumeSubscription = (ResumeSubscriptionProto) pauseSubscriptionBuilder.instance;

    InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext) contextOrBuilder.build();
    ResumeSubscriptionProto defaultInstance = ResumeSubscriptionProto.DEFAULT_INSTANCE;
    // A null built context throws NullPointerException and leaves the field unset.
    if (context == null) {
      throw null;
    } 
    resumeSubscription.context = context;
    resumeSubscription.bitField |= 1;
    return pauseSubscriptionBuilder;
  }
}
