/*
 * ConstraintLayout base whose one constructor, outside edit mode, sets a TeamsInfoRowView
 * controller once, using the module held by a ComponentManager. getNext and getValue share that
 * manager and create it if the constructor has not.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

class InjectableConstraintLayout
  extends ConstraintLayout
  implements ComponentHost2
{
  private boolean injected;
  private ComponentManager componentHolder;
  
  public InjectableConstraintLayout(Context paramContext)
  {
    super(paramContext, null, 0);
    // Edit mode skips the block and leaves controller unset; injected is always false at this
    // point because the object is new.
    if ((!isInEditMode()) && (!this.injected))
    {
      this.injected = true;
      ComponentManager localComponentManager = this.componentHolder;
      if (localComponentManager == null)
      {
        localComponentManager = new ComponentManager(this);
        this.componentHolder = localComponentManager;
      }
      WiuModule localWiuModule = (WiuModule)localComponentManager.getValue();
      // The cast requires the instance to be a TeamsInfoRowView; any other subclass throws
      // ClassCastException.
      TeamsInfoRowView localTeamsInfoRowView = (TeamsInfoRowView)this;
      HolderFactory3 localHolderFactory3 = (HolderFactory3)localWiuModule.serviceGraph.holderFactory;
      ProfileComponentProvider localProfileComponentProvider = (ProfileComponentProvider)localHolderFactory3.provider;
      // A new PlaybackIconMap wraps the profile component taken from the service graph's holder
      // factory.
      localTeamsInfoRowView.controller = new PlaybackIconMap(localProfileComponentProvider.get());
    }
  }
  
  /**
   * Returns the manager itself; both methods create it lazily while it is still null.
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
