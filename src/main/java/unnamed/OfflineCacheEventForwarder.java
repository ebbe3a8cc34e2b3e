/*
 * A transfer event listener that resolves the offline sessions object through a dagger Lazy and
 * calls getCache on it for every callback it receives. It passes on no event data and keeps no
 * result. The Lazy is asked for the sessions object when an event arrives, not at construction.
 */
package unnamed;

import dagger.Lazy;

public final class OfflineCacheEventForwarder implements TransferEventListener {
   private final Lazy controllerProvider;

   public OfflineCacheEventForwarder(Lazy controllerProvider) {
      // getClass() rejects a null Lazy at construction with a NullPointerException, rather than on
      // the first event.
      controllerProvider.getClass();
      this.controllerProvider = controllerProvider;
   }

   @Override
   public final void onAdd(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onRemoveAll() {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onRemove(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onSize(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onStart(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onWatchNextComplete() {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onProgress(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onStatusChange(TransferKey key) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onPause() {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onResume() {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   /**
    * The failure reason is not read, just as the key is not read in the other callbacks; only
    * getCache is called.
    */
   @Override
   public final void onFailure(TransferKey key, FailureReason reason) {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }

   @Override
   public final void onComplete() {
      ((OfflineSessions)this.controllerProvider.get()).getCache();
   }
}
