/*
 * Builder that Segment hands out for its builder request, starting from Segment's default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaylistItemBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PlaylistItemBuilder() {
      super(Segment.DEFAULT_INSTANCE);
   }
}
