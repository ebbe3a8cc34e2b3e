package unnamed;

import javax.inject.Provider;

public final class AdBreakTransitionAdapter extends BaseTriggerAdapter {
   /**
    * Every construction adds this instance to the shared pending list.
    */
   public AdBreakTransitionAdapter(Provider pendingList) {
      ((PendingList)pendingList.get()).items.add(this);
   }

   @Override
   protected final TypeSet getTriggerType() {
      return TypeSet.of(2, CaptionedAdItem.class, TitledAdItem.class);
   }
}
