package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.util.List;

/**
 * Runs on every global layout pass. An empty holder list, or a first holder with a horizontal
 * offset, leaves everything untouched.
 */
final class ItemVisibilityListener
  implements ViewTreeObserver.OnGlobalLayoutListener
{
  final lq owner;
  
  public ItemVisibilityListener(lq paramLq)
  {
    this.owner = paramLq;
  }
  
  @Override
  public final void onGlobalLayout()
  {
    lq localLq = this.owner;
    if ((localLq.u()) && (localLq.b.size() > 0) && (!((ItemHolder3)localLq.b.get(0)).host.hasHorizontalOffset))
    {
      View localView = localLq.d;
      if ((localView != null) && (localView.isShown())) {
        for (ItemHolder3 localItemHolder3 : (List<ItemHolder3>)localLq.b) {
          localItemHolder3.host.show();
        }
        return;
      }
      // Reached only when the view is null or not shown. A shown view returns after showing every
      // holder.
      localLq.k();
    }
  }
}
