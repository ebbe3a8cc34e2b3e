/*
 * Supplies a new WebViewPanelPresenter for the component's PanelController. Each get() first calls
 * initialize on the controller. It then resolves the activity, identity, experiment settings, web
 * view factory, dependency map, services and config from the controller's panelDeps. These go to
 * the presenter together with the loading frame, the interaction logger and the context.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.Map;
import java.util.function.Supplier;

public final class PanelControllerFactory implements Supplier {
  public final PanelController component;

  public PanelControllerFactory(PanelController component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PanelController panelController = component;
    // initialize runs before loadingFrame is read, and the frame must be non-null by the time of
    // the getClass() check near the end.
    panelController.initialize();
    LoadingFrameLayout loadingFrame = panelController.loadingFrame;
    Context context = panelController.getContext();
    PanelDependencies panelDependencies = panelController.panelDeps;
    FragmentActivity activity = (FragmentActivity) panelDependencies.activityProvider.get();
    activity.getClass();
    // The identity binding is reached through a ProviderHolder whose delegate is a
    // DelegatingProvider. An unset inner delegate raises IllegalStateException, as does an unset
    // experiment delegate below.
    InjectProvider identityBinding = ((DelegatingProvider) ((ProviderHolder) panelDependencies.identitySupplier).delegate).delegate;
    if (identityBinding == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identity = (IdentityProvider) identityBinding.get();
    identity.getClass();
    InjectProvider experimentBinding = ((DelegatingProvider) panelDependencies.experimentProvider).delegate;
    if (experimentBinding == null) {
      throw new IllegalStateException();
    }
    InteractionLogger interactionLogger = panelController.interactionLogger;
    ExperimentSettings experiments = (ExperimentSettings) experimentBinding.get();
    experiments.getClass();
    WebViewFactory webViewFactory = (WebViewFactory) panelDependencies.webViewFactoryProvider.get();
    webViewFactory.getClass();
    Map dependencyMap = ((MapBinding) panelDependencies.dependencyMap).map;
    dependencyMap.getClass();
    PanelServices panelServices = (PanelServices) panelDependencies.panelServicesProvider.get();
    panelServices.getClass();
    PanelConfig panelConfig = ((PanelConfigFactory) panelDependencies.panelConfigFactory).get();
    loadingFrame.getClass();
    context.getClass();
    // The fifth and seventh through eleventh dependencies are passed unresolved, unlike the ones
    // called above.
    WebViewPanelPresenter webViewPanelPresenter = new WebViewPanelPresenter(activity, identity, experiments, webViewFactory, panelDependencies.fifthDependency, dependencyMap, panelDependencies.seventhDependency, panelDependencies.eighthDependency, panelDependencies.ninthDependency, panelDependencies.tenthDependency, panelDependencies.eleventhDependency, panelServices, panelConfig, loadingFrame, interactionLogger, context);
    return webViewPanelPresenter;
  }
}
