/*
 * ConstraintLayout base for MediumTeamsInfoContainer: after super, each constructor runs inject
 * outside edit mode, and inject sets the container's eventBus and dataProvider from the app graph.
 * inject, getNext and getValue share one lazily created ComponentManager.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.MediumTeamsInfoContainer;

public class MediumTeamsInfoLayout extends ConstraintLayout
  implements ComponentHost2
{
  private ComponentManager componentHolder;
  /**
   * Guards inject; it is set before any lookup, so a second call, or a call after a failed lookup,
   * does nothing.
   */
  private boolean injected;
  
  MediumTeamsInfoLayout(Context paramContext)
  {
    super(paramContext);
    // Edit mode leaves eventBus and dataProvider unset.
    if (!isInEditMode()) {
      inject();
    }
  }
  
  MediumTeamsInfoLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public MediumTeamsInfoLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  MediumTeamsInfoLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  /**
   * Creates the manager on the first call; later calls return the same instance.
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
   * Passes through to the shared manager's value, the WiuModule that inject reads.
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
  
  // Fills the container's dependencies from the view component, only once.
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
      WiuModule localWiuModule = (WiuModule)localComponentManager.getValue();
      // Requires the concrete view to be a MediumTeamsInfoContainer, or the cast throws
      // ClassCastException.
      MediumTeamsInfoContainer localMediumTeamsInfoContainer = (MediumTeamsInfoContainer)this;
      localMediumTeamsInfoContainer.eventBus = ((ListenerRegistry4)localWiuModule.serviceGraph.appGraph.listenerRegistryProvider.get());
      // dataProvider is the SpoilerModeHandler that TeamsInfoBinder later hands to
      // TenxConfigUtils.subscribeEntityNames.
      localMediumTeamsInfoContainer.dataProvider = ((SpoilerModeHandler)localWiuModule.serviceGraph.appGraph.spoilerModeHandlerProvider.get());
    }
  }
}
