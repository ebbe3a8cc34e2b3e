package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

/**
 * Puts the built InnerTube context onto the request message and records it as present.
 */
public final class ContextMerger2 implements ClientPolicy {
   @Override
   public final Object apply(Object builderObject, Object sourceObject) {
      ContextBuilder builder = (ContextBuilder)builderObject;
      GeneratedMessageLite.Builder source = (InnerTubeContextBuilder)sourceObject;
      // copyOnWrite must come before reading builder.instance, so the edit lands on the builder's
      // own message.
      builder.copyOnWrite();
      ContextMessage message = (ContextMessage)builder.instance;
      InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)source.build();
      ContextMessage defaultInstance = ContextMessage.DEFAULT_INSTANCE;
      context.getClass();
      message.context = context;
      // Bit 1 of presence records that context is set.
      message.presence |= 1;
      return builder;
   }
}
