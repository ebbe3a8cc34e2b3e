package unnamed;

public final class OfflineNotificationStateFactory implements bugp {
   private final bugu holderProvider;

   public OfflineNotificationStateFactory(bugu holderProvider) {
      this.holderProvider = holderProvider;
   }

   @Override
   public final Object get() {
      // Returns the transfer manager's stateHolder. An unset delegate throws
      // IllegalStateException.
      bugu delegate = ((bugn)this.holderProvider).a;
      if (delegate != null) {
         return ((OfflineTransferManager)delegate.get()).stateHolder;
      } else {
         throw new IllegalStateException();
      }
   }
}
