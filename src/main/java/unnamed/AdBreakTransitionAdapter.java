/*
 * Trigger adapter that claims captioned and titled ad items as its trigger types and, when
 * constructed, appends itself to the list its provider supplies.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import javax.inject.Provider;

public final class AdBreakTransitionAdapter extends BaseTriggerAdapter {
   public AdBreakTransitionAdapter(Provider pendingList) {
      ((PendingList)pendingList.get()).items.add(this);
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(CaptionedAdItem.class, TitledAdItem.class);
   }
}
