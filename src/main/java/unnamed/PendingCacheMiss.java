/*
 * Holds one cache miss's scheduled future, a volatile fired flag, and the playback id that removal
 * matches on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

final class PendingCacheMiss {
   public ListenableFuture future;
   public volatile boolean fired;
   public final String playbackId;

   public PendingCacheMiss(String playbackId) {
      this.playbackId = playbackId;
   }
}
