/*
 * Pairs the application ServiceGraph with one activity's bindings; view is not set by the
 * constructor, so it starts null.
 */
package unnamed;

import android.view.View;

public final class ActivityComponentState {
   public View view;
   public final ServiceGraph serviceGraph;
   public final ActivityBindings activityBindings;

   public ActivityComponentState(ServiceGraph serviceGraph, ActivityBindings activityBindings) {
      this.serviceGraph = serviceGraph;
      this.activityBindings = activityBindings;
   }
}
