/*
 * Checks that a v2 ad engagement panel action trigger has a supported type and a non-empty
 * triggering layout ID. It also adds one PendingEntry to the shared PendingList each time it is
 * constructed.
 */
package unnamed;

import javax.inject.Provider;

public final class AdEngagementPanelActionTriggerAdapterV2 extends AbstractTriggerAdapter {
   public AdEngagementPanelActionTriggerAdapterV2(Provider provider, PendingList pendingList) {
      super(provider);
      // Each construction appends a fresh entry, so building N adapters against the same list adds
      // N entries.
      PendingEntry entry = new PendingEntry();
      pendingList.items.add(entry);
   }

   @Override
   protected final void validateTriggerLayoutId(MainMessage trigger, AbstractAdSlot slot, AdLayout layout) throws TriggerAdapterException {
      AdTriggerType type = AdTriggerType.forNumber(trigger.version);
      int ordinal = (type == null ? AdTriggerType.TRIGGER_TYPE_UNSPECIFIED : type).ordinal();
      String layoutId;
      // Only ordinals 76 and 77 pass. Each reads layoutId from its own payload class, or from that
      // class's DEFAULT when mode does not name it. Any other ordinal fails with code 4.
      if (ordinal != 76) {
         if (ordinal != 77) {
            throw new TriggerAdapterException("Invalid trigger type for v2 AdEngagementPanelActionTriggerAdapter.", 4);
         }

         layoutId = (trigger.mode == 26 ? (PanelLayoutTrigger)trigger.payload : PanelLayoutTrigger.DEFAULT).layoutId;
      } else {
         layoutId = (trigger.mode == 25 ? (PanelLayoutIdTrigger)trigger.payload : PanelLayoutIdTrigger.DEFAULT).layoutId;
      }

      if (layoutId.isEmpty()) {
         throw new TriggerAdapterException("Triggering layout ID cannot be empty in v2 AdEngagementPanelActionTriggerAdapter.", 4);
      }
   }
}
