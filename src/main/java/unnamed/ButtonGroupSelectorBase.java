/*
 * LinearLayout base for ButtonGroupSelector that fills the subclass's fields from the component
 * graph once per view. Every constructor calls injectDependencies unless the view is in edit mode.
 * getValue, getNext and injection all create or reuse the same lazily built ComponentManager, so a
 * view holds one manager. Injection casts this to ButtonGroupSelector, so any other subclass would
 * fail there with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.apps.youtube.unplugged.gizmo.ButtonGroupSelector;

public class ButtonGroupSelectorBase extends LinearLayout implements ComponentHost2 {
  /**
   * Set before any field is assigned, so later calls to injectDependencies return at once.
   */
  private boolean injected;
  private ComponentManager component;

  public ButtonGroupSelectorBase(Context context) {
    super(context);
    // Layout-editor previews skip injection and leave the injected fields unassigned.
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  @Override
  public final Object getValue() {
    ComponentManager component = this.component;
    if (component == null) {
      component = new ComponentManager(this);
      this.component = component;
    }
    return component.getValue();
  }

  @Override
  public final ReadableValueHolder getNext() {
    ComponentManager component = this.component;
    if (component == null) {
      component = new ComponentManager(this);
      this.component = component;
    }
    return component;
  }


  public ButtonGroupSelectorBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public ButtonGroupSelectorBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  ButtonGroupSelectorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  protected final void injectDependencies() {
    if (!injected) {
      this.injected = true;
      ComponentManager component = this.component;
      if (component == null) {
        component = new ComponentManager(this);
        this.component = component;
      }
      // The component value is read as an ActivityViewModule. The view holder factory comes from
      // its activity module, and the interaction logger comes from an app-level holder and is
      // created with false.
      Object value = component.getValue();
      ButtonGroupSelector host = (ButtonGroupSelector) this;
      ActivityViewModule viewComponent = (ActivityViewModule) value;
      host.viewHolderFactory = (ViewHolderCreator) viewComponent.activityModule.viewHolderCreatorProvider.get();
      host.interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) viewComponent.appComponent.reportJoin).holder).value).create(false);
    }
  }

}
