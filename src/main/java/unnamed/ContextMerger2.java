/*
 * Builds the given InnerTube context builder into a message and sets it on the request builder,
 * returning that same builder. PanelService hands it to its transforming request as the context
 * merger.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

public final class ContextMerger2 implements ClientPolicy {
   @Override
   public final Object apply(Object builderObject, Object sourceObject) {
      ContextMessageBuilder builder = (ContextMessageBuilder)builderObject;
      GeneratedMessageLite.Builder source = (InnerTubeContextBuilder)sourceObject;
      InnertubeContext$InnerTubeContext context = (InnertubeContext$InnerTubeContext)source.build();
      builder.setContext(context);
      return builder;
   }
}
