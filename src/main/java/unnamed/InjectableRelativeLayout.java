/*
 * RelativeLayout base whose one constructor, outside edit mode, sets a TeamsStatBarView model once
 * from the app graph's highlight provider, reading the module from a ComponentManager. getNext and
 * getValue share that manager and create it if it is still null.
 */
package unnamed;

import android.content.Context;
import android.widget.RelativeLayout;

class InjectableRelativeLayout
  extends RelativeLayout
  implements ComponentHost2
{
  private boolean injected;
  private ComponentManager componentHolder;
  
  public InjectableRelativeLayout(Context paramContext)
  {
    super(paramContext, null, 0);
    // In edit mode, model stays unset.
    if ((!isInEditMode()) && (!this.injected))
    {
      this.injected = true;
      ComponentManager localComponentManager = this.componentHolder;
      if (localComponentManager == null)
      {
        localComponentManager = new ComponentManager(this);
        this.componentHolder = localComponentManager;
      }
      // The next assignment casts this to TeamsStatBarView and the provided value to
      // HighlightQuery; a mismatch in either throws ClassCastException.
      WiuModule localWiuModule = (WiuModule)localComponentManager.getValue();
      ((TeamsStatBarView)this).model = ((HighlightQuery)localWiuModule.serviceGraph.appGraph.highlightProvider.get());
    }
  }
  
  /**
   * Returns the shared manager, creating it on the first call.
   */
  @Override
  public final ReadableValueHolder getNext()
  {
    ComponentManager localComponentManager = this.componentHolder;
    if (localComponentManager == null)
    {
      localComponentManager = new ComponentManager(this);
      this.componentHolder = localComponentManager;
    }
    return localComponentManager;
  }
  
  @Override
  public final Object getValue()
  {
    ComponentManager localComponentManager = this.componentHolder;
    if (localComponentManager == null)
    {
      localComponentManager = new ComponentManager(this);
      this.componentHolder = localComponentManager;
    }
    return localComponentManager.getValue();
  }
}
