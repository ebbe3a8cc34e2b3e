package unnamed;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;
import java.util.Queue;

public final class QueueingEventTransformer implements qar {
   public final ClearcutEventDispatcher owner;

   public QueueingEventTransformer(ClearcutEventDispatcher owner) {
      this.owner = owner;
   }

   @Override
   public final qas a(qas event) {
      // Metalog-tagged events pass through; all others are queued, and null is returned as for
      // null input.
      if (event != null) {
         if (((ImmutableSet)ClearcutEventDispatcher.metalogTag).b.equals(event.i)) {
            return event;
         }

         // Hold the event back; it is dropped from the current logging path.
         Queue pending = this.owner.pendingEvents;
         // The add happens while holding the queue's lock object, g.
         synchronized(((baqr)pending).g) {
            ((Queue)(Collection)((baqw)pending).f).add(event);
         }
      }

      event = null;
      return event;
   }
}
