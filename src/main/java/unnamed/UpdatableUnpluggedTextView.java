/*
 * UnpluggedTextView base for UpdatableTextView: each of its four constructors, outside edit mode,
 * calls injectMembers, which sets host, playbackIconMap, listenerRegistry and highlightQuery. The
 * module comes from the componentManager field, which is not declared here and is created on first
 * need.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.lenses.widget.UpdatableTextView;
import com.google.android.apps.youtube.unplugged.widget.UnpluggedTextView;

public class UpdatableUnpluggedTextView extends UnpluggedTextView
{
  /**
   * Set before the lookups, so injectMembers does its work at most once per view, even if a
   * provider throws.
   */
  private boolean injected;
  
  public UpdatableUnpluggedTextView(Context paramContext)
  {
    super(paramContext);
    // Edit mode leaves the four injected fields unset.
    if (!isInEditMode()) {
      injectMembers();
    }
  }
  
  public UpdatableUnpluggedTextView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    if (!isInEditMode()) {
      injectMembers();
    }
  }
  
  public UpdatableUnpluggedTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    if (!isInEditMode()) {
      injectMembers();
    }
  }
  
  public UpdatableUnpluggedTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt1, int paramInt2)
  {
    super(paramContext, paramAttributeSet, paramInt1, paramInt2);
    if (!isInEditMode()) {
      injectMembers();
    }
  }
  
  // Fills the text view's dependencies from the view component, only once.
  @Override
  protected final void injectMembers()
  {
    if (!this.injected)
    {
      this.injected = true;
      // An existing manager is reused; only a null one is replaced by a new one bound to this
      // view.
      if (componentManager == null) {
        componentManager = new ComponentManager(this);
      }
      WiuModule localWiuModule = (WiuModule)componentManager.getValue();
      // Requires this view to be an UpdatableTextView, or the cast throws.
      UpdatableTextView localUpdatableTextView = (UpdatableTextView)this;
      // host is copied from the module itself; the other fields come from its serviceGraph.
      localUpdatableTextView.host = localWiuModule.host;
      ServiceGraph localServiceGraph = localWiuModule.serviceGraph;
      HolderFactory3 localHolderFactory3 = (HolderFactory3)localServiceGraph.holderFactory;
      ProfileComponentProvider localProfileComponentProvider = (ProfileComponentProvider)localHolderFactory3.provider;
      localUpdatableTextView.playbackIconMap = new PlaybackIconMap(localProfileComponentProvider.get());
      localUpdatableTextView.listenerRegistry = ((ListenerRegistry4)localServiceGraph.appGraph.listenerRegistryProvider.get());
      localUpdatableTextView.highlightQuery = ((HighlightQuery)localServiceGraph.appGraph.highlightProvider.get());
    }
  }
}
