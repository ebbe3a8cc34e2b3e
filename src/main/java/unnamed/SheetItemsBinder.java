/*
 * Sets the host view's accessibility and clickability from a state and item-list pair. With at
 * most one item, the view gets no delegate, is not clickable and is not important for
 * accessibility. With more items, it becomes clickable and important, and takes the primary or
 * secondary delegate by state ordinal.
 */
package unnamed;

import android.view.View;

public final class SheetItemsBinder implements ValueConsumer {
   public final EngagementPanelDependencies host;

   @Override
   public final void accept(Object o) {
      StateConfigPair pair = (StateConfigPair) o;
      PanelState state = pair.state;
      ImmutableList items = pair.items;
      EngagementPanelDependencies host = this.host;
      // Does nothing until the view and both delegates are set.
      if (host.view != null && host.primaryDelegate != null && host.secondaryDelegate != null) {
         int size = items.size();
         AccessibilityActionDelegate delegate = null;
         if (size <= 1) {
            // A single item offers nothing to switch between.
            ViewAccessibility.setDelegate(host.view, null);
            host.view.setClickable(false);
            host.view.setImportantForAccessibility(2);
         } else {
            View view = host.view;
            view.setImportantForAccessibility(1);
            host.view.setClickable(true);
            int ordinal = state.ordinal();
            // Ordinal 0 takes the primary delegate, 1 or 2 the secondary, and any other ordinal
            // clears it; for example, ordinal 3 sets a null delegate.
            if (ordinal != 0) {
               if (ordinal == 1 || ordinal == 2) {
                  delegate = host.secondaryDelegate;
               }
            } else {
               delegate = host.primaryDelegate;
            }
            ViewAccessibility.setDelegate(host.view, delegate);
         }
      }
   }

   public SheetItemsBinder(EngagementPanelDependencies host) {
      super();
      this.host = host;
   }
}
