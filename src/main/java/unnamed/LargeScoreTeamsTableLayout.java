/*
 * LinearLayout base for LargeScoreTeamsTable: each constructor calls super and then, outside edit
 * mode, inject, which sets the table's eventBus from the module graph. inject, getNext and
 * getValue share one ComponentManager; whichever runs first creates it and the others reuse it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.LargeScoreTeamsTable;

public class LargeScoreTeamsTableLayout extends LinearLayout
  implements ComponentHost2
{
  private ComponentManager componentHolder;
  /**
   * Set before the module lookup in inject, so a lookup that throws is not retried by a later
   * call.
   */
  private boolean injected;
  
  LargeScoreTeamsTableLayout(Context paramContext)
  {
    super(paramContext);
    // Layout previews in edit mode skip inject, leaving eventBus unset.
    if (!isInEditMode()) {
      inject();
    }
  }
  
  LargeScoreTeamsTableLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public LargeScoreTeamsTableLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  LargeScoreTeamsTableLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  /**
   * Returns the manager itself rather than its value, creating it on first use.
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
  
  /**
   * The value returned here is what inject casts to WiuModule.
   */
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
  
  // Fills the table's dependencies from the view component, only once.
  protected final void inject()
  {
    if (!this.injected)
    {
      this.injected = true;
      ComponentManager localComponentManager = this.componentHolder;
      if (localComponentManager == null)
      {
        localComponentManager = new ComponentManager(this);
        this.componentHolder = localComponentManager;
      }
      // The next assignment casts this to LargeScoreTeamsTable, so only that subclass can be
      // injected; the bus is fetched from the app graph's listener-registry provider.
      WiuModule localWiuModule = (WiuModule)localComponentManager.getValue();
      ((LargeScoreTeamsTable)this).eventBus = ((ListenerRegistry4)localWiuModule.serviceGraph.appGraph.listenerRegistryProvider.get());
    }
  }
}
