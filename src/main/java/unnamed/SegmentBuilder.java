/*
 * Builder that Track hands out for its builder request, starting from Track's default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class SegmentBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public SegmentBuilder() {
      super(Track.DEFAULT_INSTANCE);
   }
}
