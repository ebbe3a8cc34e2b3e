/*
 * Hands out the fetch controller's bandwidth estimate in bytes per second; the controller can be
 * swapped at any time through setFetchController, and both methods share this object's monitor.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

public final class BandwidthEstimateSource {
   public final boolean enabled;
   public volatile MediaFetchController fetchController;

   public BandwidthEstimateSource(boolean enabled){
      this.enabled=enabled;
   }

   public final synchronized long getBandwidthEstimate(){
     long estimate = 0;
      if (this.fetchController != null) {
         // The controller call is also held under the CommandLock class lock, the same lock
         // BandwidthSampleSource takes.
         synchronized (CommandLock.class) {
            final Long commandLock = this.fetchController.getBandwidthEstimateBytesPerSec();
            // A null estimate, like a missing controller, leaves the result at 0.
            if (commandLock != null) {
                estimate = commandLock;
            }
         }
      }
      return estimate;
   }

   public final synchronized void setFetchController(MediaFetchController fetchController){
      this.fetchController=fetchController;
   }
}
