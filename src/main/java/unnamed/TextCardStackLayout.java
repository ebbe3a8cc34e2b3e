/*
 * ConstraintLayout base for TextCardStack: after super, each of its four constructors runs inject
 * outside edit mode. inject fills settings, subjectHolder, iconMap and highlightStore from the
 * module graph, reading the module from a ComponentManager that getNext and getValue also use;
 * whichever of them runs first creates it.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.apps.youtube.unplugged.lenses.widget.TextCardStack;

public class TextCardStackLayout extends ConstraintLayout
  implements ComponentHost2
{
  private ComponentManager componentHolder;
  /**
   * Set before the lookups, so a provider failure during inject is not retried by later calls.
   */
  private boolean injected;
  
  public TextCardStackLayout(Context paramContext)
  {
    super(paramContext);
    // Edit mode leaves all four injected fields unset.
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public TextCardStackLayout(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  public TextCardStackLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  TextCardStackLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode()) {
      inject();
    }
  }
  
  /**
   * Returns the lazily created manager, which is shared with getValue and inject.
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
   * Returns the shared manager's value, which inject casts to WiuModule.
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
  
  // Fills the stack's dependencies from the view component, only once.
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
      // Requires this view to be a TextCardStack, or the cast throws ClassCastException.
      TextCardStack localTextCardStack = (TextCardStack)this;
      // settings comes straight from the service graph; subjectHolder and highlightStore come
      // through its appGraph.
      localTextCardStack.settings = ((ClientSettingsStore)localWiuModule.serviceGraph.clientSettingsStoreProvider.get());
      localTextCardStack.subjectHolder = ((SubjectHolder)localWiuModule.serviceGraph.appGraph.subjectHolderProvider.get());
      HolderFactory3 localHolderFactory3 = (HolderFactory3)localWiuModule.serviceGraph.holderFactory;
      ProfileComponentProvider localProfileComponentProvider = (ProfileComponentProvider)localHolderFactory3.provider;
      // iconMap is a new PlaybackIconMap for each view, wrapping the profile component taken from
      // the service graph's holder factory.
      localTextCardStack.iconMap = new PlaybackIconMap(localProfileComponentProvider.get());
      localTextCardStack.highlightStore = ((HighlightStore)localWiuModule.serviceGraph.appGraph.highlightProvider.get());
    }
  }
}
