/*
 * FrameLayout base for DefaultOptionsSelector that assigns the subclass's fields from the
 * component graph once per view. Constructors call injectDependencies outside edit mode, and
 * getValue, getNext and injection share one lazily created ComponentHolder. Injection casts the
 * component to ViewComponent and this to DefaultOptionsSelector, then reads providers in a fixed
 * order. It builds the icon resolver and item context from profile and config sources. If either
 * of two delegating providers is unbound, injection throws IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.apps.youtube.unplugged.gizmo.DefaultOptionsSelector;

public class DefaultOptionsSelectorBase extends FrameLayout implements ComponentHost2 {
  /**
   * Set true before any field is assigned, so an injection that throws partway is not attempted
   * again on a later call.
   */
  private boolean injected;
  private ComponentHolder component;

  public DefaultOptionsSelectorBase(Context context) {
    super(context);
    // Layout-editor previews skip injection and leave the injected fields unassigned.
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  @Override
  public final Object getValue() {
    ComponentHolder component = this.component;
    if (component == null) {
      component = new ComponentHolder(this);
      this.component = component;
    }
    return component.getValue();
  }

  @Override
  public final ValueSource getNext() {
    ComponentHolder component = this.component;
    if (component == null) {
      component = new ComponentHolder(this);
      this.component = component;
    }
    return component;
  }


  public DefaultOptionsSelectorBase(Context context, AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  public DefaultOptionsSelectorBase(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  DefaultOptionsSelectorBase(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      injectDependencies();
    }
  }

  protected final void injectDependencies() {
    if (!injected) {
      this.injected = true;
      ComponentHolder component = this.component;
      if (component == null) {
        component = new ComponentHolder(this);
        this.component = component;
      }
      Object value = component.getValue();
      DefaultOptionsSelector host = (DefaultOptionsSelector) this;
      ViewComponent viewComponent = (ViewComponent) value;
      host.fragmentFactory = (DefaultValueHolder) viewComponent.appComponent.appComponent.pageResourceSource.get();
      // A null navigator delegate throws IllegalStateException here, after fragmentFactory has
      // already been assigned.
      InjectProvider navigatorProvider = ((DelegatingProvider) viewComponent.activityModule.navigatorDelegate).delegate;

      if (navigatorProvider != null) {
        host.dialogController = (SettingsNavigator)navigatorProvider.get();
        host.bottomSheetProvider = viewComponent.activityModule.bottomSheetProvider;
        MenuFragmentFactory menuFragmentFactory = (MenuFragmentFactory)viewComponent.activityModule.menuFragmentFactoryProvider.get();
        // The command router delegate is checked the same way. When it is null, control falls
        // through to the final throw, with dialogController and bottomSheetProvider already set.
        InjectProvider commandRouterProvider = ((DelegatingProvider) viewComponent.activityModule.context).delegate;

        if (commandRouterProvider != null) {
          host.commandRouter = (ResolverCommandRouter)commandRouterProvider.get();
          ServiceGraph serviceGraph = viewComponent.appComponent;
          // Each injection builds a new PlaybackIconMap from the profile component reached through
          // the device settings holder.
          EnumMapSource profileComponent = ((ProfileComponentProvider) ((CardFactoryHolder) serviceGraph.deviceSettings).provider).get();
          host.iconResolver = new PlaybackIconMap(profileComponent);
          // Four config sources are read from one ControllerDependencies and combined into
          // FeatureFlags, which backs the new item context.
          ControllerDependencies controllerDependencies = (ControllerDependencies) ((ConfigFlagsProvider) serviceGraph.configFlagsProvider).sourceFactory;
          UiSystemsClientGlobalConfig uiSystemsClientGlobalConfig = ((GlobalConfigProviders) controllerDependencies.globalConfigProviders).get();
          ClientConfigHolder clientConfigHolder = ((ClientConfigProviders) controllerDependencies.clientConfigProviders).get();
          CreatorClientConfig creatorClientConfig = ((CreatorClientConfigProvider) controllerDependencies.creatorClientConfigProvider).get();
          ChannelConfig channelConfig = ((ChannelConfigProviders) controllerDependencies.channelConfigProviders).get();
          FeatureFlags featureFlags = new FeatureFlags(uiSystemsClientGlobalConfig, clientConfigHolder, creatorClientConfig, channelConfig);
          host.itemContext = new ComponentHolder3(featureFlags);
          // This return is the only way injection finishes without an exception.
          return;
        }
      } else {
        throw new IllegalStateException();
      }

      throw new IllegalStateException();
    }
  }
}
