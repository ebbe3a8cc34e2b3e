/*
 * Returns the fetch controller's bandwidth samples, or a new empty list when no controller is set;
 * like BandwidthEstimateSource, it locks this object and then the CommandLock class around the
 * controller call.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.MediaFetchController;

import java.util.ArrayList;
import java.util.List;

public final class BandwidthSampleSource {
   private MediaFetchController fetchController;

   public final synchronized List getBandwidthSamples(){
      List samples;
      if(this.fetchController==null){
         samples=new ArrayList();
      }else{
         synchronized(CommandLock.class){
            samples=this.fetchController.getBandwidthSamples();
         }
      }

      return samples;
   }

   public final synchronized void setFetchController(final MediaFetchController fetchController){
      this.fetchController=fetchController;
   }
}
