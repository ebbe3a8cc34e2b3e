/*
 * Returns the stateHolder of the OfflineTransferManager behind a DelegatingProvider. get throws
 * IllegalStateException while that provider has no delegate set.
 */
package unnamed;

public final class OfflineNotificationStateFactory implements Provider2 {
   private final InjectProvider holderProvider;

   public OfflineNotificationStateFactory(InjectProvider holderProvider) {
      this.holderProvider = holderProvider;
   }

   @Override
   public final Object get() {
      InjectProvider delegate = ((DelegatingProvider)this.holderProvider).delegate;
      if (delegate != null) {
         return ((OfflineTransferManager)delegate.get()).stateHolder;
      } else {
         throw new IllegalStateException();
      }
   }
}
