/*
 * Its canScrollVertically always returns false, so touch drags don't scroll the list vertically.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

final class NonScrollingLinearLayoutManager extends LinearLayoutManager {
   @Override
   public final boolean canScrollVertically() {
      return false;
   }

   public NonScrollingLinearLayoutManager(Context context) {
      super(context);
   }
}
