/*
 * Builds TimeRangesMessage values, starting from TimeRangesMessage's shared default instance, the
 * same type ListHolderExtensions attaches to RendererMessage.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ListHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ListHolderBuilder() {
      super(TimeRangesMessage.DEFAULT_INSTANCE);
   }
}
