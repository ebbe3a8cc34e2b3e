/*
 * FrameLayout base for NumberScrollerView: each of its four constructors calls super and, outside
 * edit mode, inject, which sets the view's listenerRegistry from the app graph. inject, getNext
 * and getValue share one ComponentManager, created by whichever needs it first.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.NumberScrollerView;

public class NumberScrollerLayout extends FrameLayout
  implements ComponentHost2
{
  private ComponentManager componentHolder;
  /**
   * Set at the start of inject's work, so injection does not repeat even if the module lookup
   * threw.
   */
  private boolean injected;
  
  NumberScrollerLayout(Context paramContext)
  {
    super(paramContext);
    // In edit mode, listenerRegistry stays unset.
    if (!isInEditMode()) {
      inject();
    }
  }
  
  NumberScrollerLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public NumberScrollerLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  NumberScrollerLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  /**
   * Lazily creates the shared manager and returns it.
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
   * Returns the shared manager's value, the module that inject casts to WiuModule.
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
  
  // Fills the scroller's dependencies from the view component, only once.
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
      // The assignment that follows casts this to NumberScrollerView, so any other subclass fails
      // with ClassCastException.
      WiuModule localWiuModule = (WiuModule)localComponentManager.getValue();
      ((NumberScrollerView)this).listenerRegistry = ((ListenerRegistry4)localWiuModule.serviceGraph.appGraph.listenerRegistryProvider.get());
    }
  }
}
