/*
 * Holds mutable state that several threads share, using concurrent maps and sets, synchronized
 * lists and volatile flags and references, so writes become visible to readers without extra
 * locking. The fields are package-visible and callers change them directly, as
 * FallbackInterstitialListener does when it clears pendingCues.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CueState {
   /**
    * This set view is backed by a ConcurrentHashMap, which makes the set itself safe for
    * concurrent add, remove and iteration.
    */
   final Set listeners = Collections.newSetFromMap(new ConcurrentHashMap());
   final Map resultsByKey = new ConcurrentHashMap();
   final List queuedCues;
   final Map keyedValues;
   volatile boolean closed;
   volatile boolean interrupted;
   volatile boolean started;
   final List callbacks;
   volatile PlaybackRequest playback = null;
   volatile List pendingCues = null;
   volatile ListenableFuture loadFuture = null;

   public CueState() {
      this.queuedCues = DesugarCollections.synchronizedList(new ArrayList());
      this.keyedValues = new ConcurrentHashMap();
      this.closed = false;
      this.interrupted = false;
      this.started = false;
      this.callbacks = DesugarCollections.synchronizedList(new ArrayList());
   }
}
