/*
 * Creates AdSlots, choosing the constructor by whether the mutable view field has been set.
 */
package unnamed;

import android.view.View;

public final class AdSlotFactory {
   private final DisplayTracker slotConfig;
   public View view;

   public AdSlotFactory(DisplayTracker slotConfig) {
      this.slotConfig = slotConfig;
   }

   /**
    * With no view, only options with video get a slot; otherwise this returns null. Once a view is
    * set, every call gets a view-based slot with the stored config.
    */
   public final AdSlot createSlot(int type, MeasurementFlags2 options) {
      if (this.view == null) {
         return options.hasVideo ? new AdSlot(type, options) : null;
      } else {
         DisplayTracker config = this.slotConfig;
         return new AdSlot(type, config, this.view, options);
      }
   }
}
