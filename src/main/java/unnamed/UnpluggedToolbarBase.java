/*
 * FrameLayout base for UnpluggedToolbar that fills the toolbar's fields from the component graph
 * once per view. Constructors call injectDependencies outside edit mode, and getValue, getNext and
 * injection share one lazily created ComponentManager. Injection casts the component to
 * ActivityViewModule and this to UnpluggedToolbar, so any other subclass fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.gizmo.UnpluggedToolbar;

public class UnpluggedToolbarBase extends FrameLayout implements ComponentHost2 {
  /**
   * Set before injection starts, so even an attempt that throws is not repeated.
   */
  private boolean injected;
  private ComponentManager component;

  public UnpluggedToolbarBase(Context context) {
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


  public UnpluggedToolbarBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public UnpluggedToolbarBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  UnpluggedToolbarBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
      Object value = component.getValue();
      UnpluggedToolbar host = (UnpluggedToolbar) this;
      ActivityViewModule viewComponent = (ActivityViewModule) value;
      // presenter is the ToolbarDependencies that the toolbar's hub, navigator and settings
      // providers read from on each get.
      host.presenter = (ToolbarDependencies) viewComponent.appComponent.appComponent.nodeLock.get();
      host.hintController = (LocationCardListener) viewComponent.activityModule.hintControllerProvider.get();
      InjectProvider accountProvider = ((DelegatingProvider) viewComponent.appComponent.accountDelegate).delegate;
      // An unbound account delegate throws IllegalStateException, leaving presenter and
      // hintController already set.
      if (accountProvider == null) {
        throw new IllegalStateException();
      }
      host.model = (AccountController) accountProvider.get();
      host.iconFactory = (LocationCard) viewComponent.appComponent.appComponent.locationCardProvider.get();
      host.visualElements = (EventLogger2) viewComponent.appComponent.appComponent.eventLoggerProvider.get();
      InjectProvider commandRouterProvider = ((DelegatingProvider) viewComponent.activityModule.context).delegate;
      // The command router delegate is checked the same way; model, iconFactory and visualElements
      // are already assigned by then.
      if (commandRouterProvider == null) {
        throw new IllegalStateException();
      }
      host.clickTracker = (ClickTracker) commandRouterProvider.get();
      ServiceGraph serviceGraph = viewComponent.appComponent;
      EnumMapSource profileComponent = ((ProfileComponentProvider) ((DelegatingProvider) serviceGraph.deviceSettings).delegate).get();
      // Each injection builds a new PlaybackIconMap from the profile component behind the device
      // settings delegate.
      host.iconResolver = new PlaybackIconMap(profileComponent);
      // eventLogger is the back-press handler that ToolbarActionClickListener dispatches through.
      host.eventLogger = (BackPressHandler2) viewComponent.activityModule.mediaSource.get();
    }
  }
}
