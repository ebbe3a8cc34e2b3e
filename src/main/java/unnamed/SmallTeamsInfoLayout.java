/*
 * RoundedConstraintLayout base for SmallTeamsInfoContainer with two constructors, each running
 * inject outside edit mode. inject sets presenter from the service graph's client-config provider,
 * and listenerRegistry and model from the app graph, using a ComponentManager that getNext and
 * getValue share and create lazily.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.lenses.widget.SmallTeamsInfoContainer;
import com.google.android.libraries.youtube.common.ui.RoundedConstraintLayout;

public class SmallTeamsInfoLayout extends RoundedConstraintLayout
  implements ComponentHost2
{
  private ComponentManager componentHolder;
  /**
   * Set before the lookups, so inject does its work at most once even if a provider throws.
   */
  private boolean injected;
  
  public SmallTeamsInfoLayout(Context paramContext)
  {
    super(paramContext);
    // Edit mode leaves all three injected fields unset.
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public SmallTeamsInfoLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      inject();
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
  
  /**
   * Returns the value of the shared manager, which inject treats as a WiuModule.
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
      // Requires this view to be a SmallTeamsInfoContainer, or the cast throws.
      SmallTeamsInfoContainer localSmallTeamsInfoContainer = (SmallTeamsInfoContainer)this;
      // presenter comes straight from the service graph; the other two fields come through its
      // appGraph.
      localSmallTeamsInfoContainer.presenter = ((ClientConfig2)localWiuModule.serviceGraph.clientConfigProvider.get());
      localSmallTeamsInfoContainer.listenerRegistry = ((ListenerRegistry4)localWiuModule.serviceGraph.appGraph.listenerRegistryProvider.get());
      localSmallTeamsInfoContainer.model = ((SpoilerModeHandler)localWiuModule.serviceGraph.appGraph.spoilerModeHandlerProvider.get());
    }
  }
}
