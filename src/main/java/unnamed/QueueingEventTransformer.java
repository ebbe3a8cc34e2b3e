package unnamed;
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
         if (ClearcutEventDispatcher.metalogTag.contains(event.i)) {
            return event;
         }

         // Hold the event back; it is dropped from the current logging path.
         Queue pending = this.owner.pendingEvents;
         // The add happens while holding the synchronized queue's own lock.
         synchronized(pending) {
            pending.add(event);
         }
      }

      event = null;
      return event;
   }
}
