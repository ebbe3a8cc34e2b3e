package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.youtube.unplugged.apptour.widget.TooltipFlexboxLayout;
import com.google.android.flexbox.FlexboxLayout;

/** Base class for views that use injection. */
public class InjectableFlexboxLayout extends FlexboxLayout implements GeneratedComponentManagerHolder {

  /** Holds a reference to the Component whose modules can provide dependencies to this. */
  private ViewComponentManager componentHolder;

  /** Guards against injecting the same member more than once. */
  private boolean injected;

  InjectableFlexboxLayout(Context context) {
    super(context);
    // Only inject when this is not in the UI Editor.
    if (!isInEditMode()) {
      injectMembers();
    }
  }

  /** Injects the dependencies of the {@link TooltipFlexboxLayout} once. */
  protected final void injectMembers() {
    if (!injected) {
      // Set before injecting, so a second call does nothing, even if injection throws part way
      // through.
      injected = true;
      ViewComponentManager manager = componentHolder;
      if (manager == null) {
        manager = new ViewComponentManager(this);
        componentHolder = manager;
      }
      Object component = manager.generatedComponent();
      // This cast means only TooltipFlexboxLayout instances can use this base class; any other
      // subclass throws ClassCastException.
      TooltipFlexboxLayout layout = (TooltipFlexboxLayout) this;
      ViewComponent viewComponent = (ViewComponent) component;
      AppComponent appComponent = viewComponent.appComponent;
      layout.hintStore = (ClientSettingsStore) appComponent.clientSettingsStoreProvider.get();
      layout.appTourController =
          (AppTourController) appComponent.singletons.appTourControllerProvider.get();
      ActivityComponent activityComponent = viewComponent.activityComponent;
      layout.viewHelper = (TooltipViewHelper) activityComponent.tooltipViewHelperProvider.get();
      AppComponent parentComponent = activityComponent.appComponent;
      // Each view gets its own ViewUtils, built from the app component's context module.
      layout.viewUtils = new ViewUtils(parentComponent.contextModule.a);
      layout.interactionHelper = activityComponent.interactionHelper();
      layout.presenter =
          (TooltipStepPresenter) activityComponent.tooltipStepPresenterProvider.get();
    }
  }

  /**
   * Created lazily; this reuses the manager made during injection when there is one.
   */
  @Override
  public final GeneratedComponentManager componentManager() {
    if (componentHolder == null) {
      componentHolder = new ViewComponentManager(this);
    }
    return componentHolder;
  }

  /**
   * Same lazy creation as componentManager, so both always share one manager.
   */
  @Override
  public final Object generatedComponent() {
    if (componentHolder == null) {
      componentHolder = new ViewComponentManager(this);
    }
    return componentHolder.generatedComponent();
  }

  InjectableFlexboxLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
    // Only inject when this is not in the UI Editor.
    if (!isInEditMode()) {
      injectMembers();
    }
  }

  public InjectableFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Only inject when this is not in the UI Editor.
    if (!isInEditMode()) {
      injectMembers();
    }
  }
}
