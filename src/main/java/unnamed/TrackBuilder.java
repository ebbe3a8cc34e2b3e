/*
 * Builder that Playlist hands out for its builder request, starting from Playlist's default
 * instance.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class TrackBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public TrackBuilder() {
      super(Playlist.DEFAULT_INSTANCE);
   }
}
