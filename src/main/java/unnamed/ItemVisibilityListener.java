/*
 * On each global layout of a showing, non-modal cascading popup, calls show again on every open
 * popup while the observed view is shown, and dismisses them all once that view is null or hidden.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

final class ItemVisibilityListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final CascadingMenuPopup owner;
  
  public ItemVisibilityListener(CascadingMenuPopup paramPopup)
  {
    this.owner = paramPopup;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    CascadingMenuPopup localLq = this.owner;
    // The first popup's host decides modality; an empty list or a modal host means nothing
    // happens.
    if ((localLq.isShowing()) && (localLq.showingPopups.size() > 0) && (!((ItemHolder3)localLq.showingPopups.get(0)).host.isModal()))
    {
      View localView = localLq.observedView;
      // A null observed view is treated like a hidden one and leads to dismissAll.
      if ((localView != null) && (localView.isShown())) {
        for (ItemHolder3 localItemHolder3 : (List<ItemHolder3>)localLq.showingPopups) {
          localItemHolder3.host.show();
        }
        return;
      }
      localLq.dismissAll();
    }
  }
}
