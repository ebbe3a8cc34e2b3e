/*
 * Builds the context builder, stores the result as the request proto's context, sets has-bit 1,
 * and returns the same request builder.
 */
package unnamed;

import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class InnerTubeContextMerger implements ClientPolicy {
   @Override
   public final Object apply(Object requestBuilder, Object contextBuilder) {
      InnerTubeRequestBuilder builder = (InnerTubeRequestBuilder)requestBuilder;
      InnerTubeContextBuilder context = (InnerTubeContextBuilder)contextBuilder;
      // copyOnWrite must come first so the change lands on the builder's own instance rather than
      // on a shared message.
      builder.copyOnWrite();
      InnerTubeRequestProto proto = (InnerTubeRequestProto)builder.instance;
      InnertubeContext$InnerTubeContext builtContext = (InnertubeContext$InnerTubeContext)context.build();
      InnerTubeRequestProto defaultInstance = InnerTubeRequestProto.DEFAULT_INSTANCE;
      builtContext.getClass();
      proto.context = builtContext;
      proto.bitField0 |= 1;
      return builder;
   }
}
