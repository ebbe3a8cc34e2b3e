/*
 * Cancellable that, when cancelled, removes the entry for requestId from the manager's
 * pendingCommands map, boxing the long as a Long key.
 */
package unnamed;

public final class RequestRemovalAction implements Cancellable {

   public final CommandStreamFactory manager;
   public final long requestId;

   public RequestRemovalAction( CommandStreamFactory manager, long requestId) {
      this.manager = manager;
      this.requestId = requestId;
   }


   @Override
   public final void cancel() {
      this.manager.pendingCommands.remove(Long.valueOf(requestId));
   }
}
