/*
 * Event request whose constructor rejects a null or empty category or action and keeps its own
 * copy of the parameters.
 */
package unnamed;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class HitRequest {
   public final String category;
   public final String action;
   public final boolean nonInteractive;
   public long timeStamp;
   public final Map params;

   public HitRequest(String category, String action, boolean nonInteractive, Map params) {
      if(TextUtils.isEmpty(category)) {
         throw new IllegalArgumentException("Given String is empty or null");
      } else if(TextUtils.isEmpty(action)) {
         throw new IllegalArgumentException("Given String is empty or null");
      } else {
         this.category = category;
         this.action = action;
         this.nonInteractive = nonInteractive;
         // The timestamp starts at 0 and is the only field that can be changed later.
         this.timeStamp = 0L;
         // Because of the copy, later changes to the caller's map do not reach this request. A
         // null map makes the HashMap constructor throw.
         this.params = new HashMap(params);
      }
   }
}
