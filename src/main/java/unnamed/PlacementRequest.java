/*
 * Holds a list of entries, an interstitial schedule model and two boolean flags, all stored as
 * given with no null checks.
 */
package unnamed;

import java.util.List;

final class PlacementRequest {
   final List entries;
   final TimeBasedScheduleInfoModel interstitial;
   final boolean flag;
   final boolean flag2;

   public PlacementRequest(final List entries, final TimeBasedScheduleInfoModel interstitial, final boolean flag, final boolean flag2) {
      this.entries = entries;
      this.interstitial = interstitial;
      this.flag = flag;
      this.flag2 = flag2;
   }
}
