/*
 * Trigger adapter for ad identifier holders. When an ad slot ends, it collects every registered
 * entry whose slot has the same id and hands them as one batch to the layout callback. It sends
 * nothing when no entry matches.
 */
package unnamed;
import com.google.common.collect.ImmutableSet;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

public final class AdSlotTriggerAdapter extends BaseTriggerAdapter implements SlotManager {
   private final Provider handlerProvider;

   public AdSlotTriggerAdapter(Provider handlerProvider) {
      this.handlerProvider = handlerProvider;
   }

   @Override
   public final void onAdSlotEnded(AbstractAdSlot adSlot) {
      ArrayList toActivate = new ArrayList();
      for(AdSlotEntry entry : (List<AdSlotEntry>)this.registry.getRegisteredTriggers()) {
         // TextUtils.equals also treats two null slot ids as equal.
         if(TextUtils.equals(adSlot.getSlotId(), entry.slot.getSlotId())) {
            toActivate.add(entry);
         }
      }

      if(!toActivate.isEmpty()) {
         // Once there is a match, the handler provider must be a DelegatingProvider whose delegate
         // is set; otherwise this throws IllegalStateException.
         InjectProvider delegate = ((DelegatingProvider)this.handlerProvider).delegate;
         if(delegate == null) {
            throw new IllegalStateException();
         }
         ((AdLayoutCallback)delegate.get()).onLayoutsReady(toActivate);
      }
   }

   @Override
   protected final ImmutableSet getTriggerType() {
      return ImmutableSet.of(AdIdentifierHolder.class);
   }
}
