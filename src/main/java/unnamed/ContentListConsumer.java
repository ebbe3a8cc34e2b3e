/*
 * Receives each list of OverlayControllers from the state source. If its ContentContainer holds
 * none yet, it adopts the first controller whose config resolves to the container's itemType,
 * rebuilds it and swaps its view into the container.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.Iterator;
import java.util.List;

public final class ContentListConsumer implements ValueConsumer {
   public final ContentContainer owner;

   public ContentListConsumer(ContentContainer owner) {
      this.owner = owner;
   }

   @Override
   public final void accept(Object value) {
      List items = (List)value;
      ContentContainer owner = this.owner;
      // Once a controller is held, later lists are ignored until ContentDisposable clears
      // currentItem; an empty list changes nothing.
      if (owner.currentItem == null && !items.isEmpty()) {
         Iterator iterator = items.iterator();
         OverlayController match;
         while (true) {
            if (!iterator.hasNext()) {
               match = null;
               break;
            }

            match = (OverlayController)iterator.next();
            OverlayConfig config = match.config;
            int typeCase = config.typeCase;
            // Only controllers whose config carries a type value are considered.
            if (typeCase == 0 || typeCase != 2) {
               continue;
            }

            // A typeValue that OverlayTypes.forNumber maps to 0 falls back to type 1, so it
            // matches only a container whose itemType is 1.
            int type = 1;
            if (typeCase == 2) {
               int number = OverlayTypes.forNumber((Integer)config.typeValue);
               if (number != 0) {
                  type = number;
               }
            }

            if (type == owner.itemType) {
               break;
            }
         }

         if (match != null) {
            // currentItem is set even when container is null, so the match is kept but not shown,
            // and later lists no longer replace it.
            owner.currentItem = match;
            ViewGroup container = owner.container;
            if (container != null) {
               container.removeAllViews();
               match.rebuild();
               ViewGroup target = owner.container;
               target.getClass();
               target.addView(match.container);
               return;
            }
         }

         return;
      }
   }
}
