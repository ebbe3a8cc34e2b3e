/*
 * Resetting marks ReleaseState released, then removes this task from its owner's callback set
 * under the owner's write lock.
 */
package unnamed;

import java.util.Set;

final class CallbackRemovalTask extends Placeholder4 {
   final CallbackRegistry owner;

   public CallbackRemovalTask(CallbackRegistry owner) {
      this.owner = owner;
   }

   @Override
   public final void reset() {
      ReleaseState.released = true;
      CallbackRegistry owner = this.owner;
      owner.lock.writeLock().lock();

      try {
         // Remove this callback from the owner's set.
         Set callbacks = owner.callbacks;
         int hashCode = this.hashCode();
         int index = SetIndexHelper.indexOfKey((ListenerSet)callbacks, this, hashCode);
         // A negative index means the task is absent, so nothing is removed.
         if (index >= 0) {
            ((ListenerSet)callbacks).removeAt(index);
         }
      } finally {
         // Unlocking in finally frees the lock even if the lookup throws.
         owner.lock.writeLock().unlock();
      }
   }
}
