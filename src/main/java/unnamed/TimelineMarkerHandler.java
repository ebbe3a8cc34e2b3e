/*
 * Keeps one marker list per marker type on the controller and creates the map on the first event.
 * A later event of the same type replaces the earlier list, and the whole map goes to the view
 * each time.
 */
package unnamed;

import java.util.HashMap;

public final class TimelineMarkerHandler {
   final InterstitialController controller;

   public TimelineMarkerHandler(InterstitialController controller) {
      this.controller = controller;
   }

   @Subscribe
   void handleTimelineMarkerChangeEvent(TimelineMarkerChangeEvent event) {
      InterstitialController controller = this.controller;
      if (controller.requestParams == null) {
         controller.requestParams = new HashMap();
      }

      controller.requestParams.put(event.markerType, event.markers);
      controller.playerView.setMarkers(controller.requestParams);
   }
}
