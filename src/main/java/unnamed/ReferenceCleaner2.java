/*
 * Endless loop that releases native arena references once their Java owners are collected. It
 * blocks on the shared reference queue, first moves newly registered references from an atomic
 * pending stack into a circular list anchored by a sentinel, then unlinks the dequeued reference
 * and calls jniDecrementReferenceCount with its bufferSize.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;

public final class ReferenceCleaner2 implements Runnable {
   @Override
   public final void run() {
      ReferenceQueue queue = CleanablePhantomRef.referenceQueue;
      CleanablePhantomRef sentinel = new CleanablePhantomRef(CleanablePhantomRef.class, 0L, queue);
      sentinel.next = sentinel;
      sentinel.prev = sentinel;

      try {
         while(true) {
            CleanablePhantomRef collected;
            try {
               collected = (CleanablePhantomRef)queue.remove();
            } catch (InterruptedException e) {
               // Interruption does not stop the loop; it just waits again.
               continue;
            }

            // Splice newly registered references into the list behind the sentinel.
            CleanablePhantomRef pending = (CleanablePhantomRef)CleanablePhantomRef.head.getAndSet(null);
            if (pending != null) {
               CleanablePhantomRef last = pending;

               while(true) {
                  CleanablePhantomRef next = last.next;
                  if (next == null) {
                     break;
                  }

                  next.prev = last;
                  last = next;
               }

               // Example: list S,A and pending B then C become S,B,C,A.
               pending.prev = sentinel;
               last.next = sentinel.next;
               pending.prev.next = pending;
               last.next.prev = last;
            }

            // Splicing first ensures a just-registered reference is in the list before it is
            // unlinked.
            CleanablePhantomRef previous = collected.prev;
            previous.next = collected.next;
            collected.next.prev = previous;
            UpbArena.jniDecrementReferenceCount(collected.bufferSize);
         }
      } finally {
         Reference.reachabilityFence(sentinel);
      }
   }
}
