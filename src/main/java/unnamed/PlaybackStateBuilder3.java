/*
 * Builder that PlaylistItem hands out for its builder request, starting from PlaylistItem's
 * default instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class PlaybackStateBuilder3 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public PlaybackStateBuilder3() {
      super(PlaylistItem.DEFAULT_INSTANCE);
   }
}
