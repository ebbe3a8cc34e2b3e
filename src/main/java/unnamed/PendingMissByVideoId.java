/*
 * Predicate used with removeIf over pending cache misses. It matches entries whose playback id
 * equals the given id and, along the way, cancels each matched entry's future without
 * interrupting. The combinator methods delegate to the default predicate implementations.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PendingMissByVideoId implements Predicate {
   public final String videoId;

   public PendingMissByVideoId(String videoId) {
      this.videoId = videoId;
   }

   public final Predicate and(Predicate other) {
      return Predicate$_CC.$default$and(this, other);
   }

   @Override
   public final Predicate negate() {
      return Predicate$_CC.$default$negate(this);
   }

   public final Predicate or(Predicate other) {
      return Predicate$_CC.$default$or(this, other);
   }

   /** Matches a pending miss by id and cancels its scheduled activation. */
   @Override
   public final boolean test(Object object) {
      PendingCacheMiss pendingMiss = (PendingCacheMiss)object;
      String videoId = this.videoId;
      String playbackId = pendingMiss.playbackId;
      // videoId is dereferenced here, so the constructor needs a non-null id. A null playbackId
      // simply does not match.
      boolean idMatched = videoId.equals(playbackId);
      if(idMatched) {
         ListenableFuture future = pendingMiss.future;
         if(future != null) {
            future.cancel(false);
         }
      }

      return idMatched;
   }
}
