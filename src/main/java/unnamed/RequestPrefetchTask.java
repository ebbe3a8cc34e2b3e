package unnamed;

/**
 * Only forces the target's request supplier; the built request is discarded.
 */
public final class RequestPrefetchTask implements Runnable {
   public final AbstractWatchStream target;

   public RequestPrefetchTask(AbstractWatchStream target) {
      this.target = target;
   }

   @Override
   public final void run() {
      // Reading the supplier builds the request ahead of use.
      InnerTubeRequestSettings request = (InnerTubeRequestSettings)this.target.requestSupplier.get();
   }
}
