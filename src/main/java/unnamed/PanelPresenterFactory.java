/*
 * Supplies a new WebViewPanelPresenter2 for the component's PanelController. It follows the same
 * steps as PanelControllerFactory but reads presenterDeps and needs fewer dependencies: no web
 * view factory, dependency map or panel config.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import java.util.function.Supplier;

public final class PanelPresenterFactory implements Supplier {
  public final PanelController component;

  public PanelPresenterFactory(PanelController component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PanelController panelController = component;
    // initialize is called before loadingFrame is read; a null frame then fails the later
    // getClass() check.
    panelController.initialize();
    LoadingFrameLayout loadingFrame = panelController.loadingFrame;
    Context context = panelController.getContext();
    PresenterDependencies presenterDependencies = panelController.presenterDeps;
    FragmentActivity activity = (FragmentActivity) presenterDependencies.activityProvider.get();
    activity.getClass();
    // The identity and experiment bindings need their delegates assigned, otherwise
    // IllegalStateException is thrown. A null resolved value throws NullPointerException at its
    // getClass() check.
    InjectProvider identityBinding = ((DelegatingProvider) ((ProviderHolder) presenterDependencies.identitySupplier).delegate).delegate;
    if (identityBinding == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identity = (IdentityProvider) identityBinding.get();
    identity.getClass();
    InjectProvider experimentBinding = ((DelegatingProvider) presenterDependencies.experimentProvider).delegate;
    if (experimentBinding == null) {
      throw new IllegalStateException();
    }
    InteractionLogger interactionLogger = panelController.interactionLogger;
    ExperimentSettings experiments = (ExperimentSettings) experimentBinding.get();
    experiments.getClass();
    PanelServices panelServices = (PanelServices) presenterDependencies.panelServicesProvider.get();
    panelServices.getClass();
    loadingFrame.getClass();
    context.getClass();
    // The fourth to seventh dependencies are forwarded unresolved; only the activity, identity,
    // experiment settings and services are resolved here.
    WebViewPanelPresenter2 webViewPanelPresenter2 = new WebViewPanelPresenter2(activity, identity, experiments, presenterDependencies.fourthDependency, presenterDependencies.fifthDependency, presenterDependencies.sixthDependency, presenterDependencies.seventhDependency, panelServices, loadingFrame, interactionLogger, context);
    return webViewPanelPresenter2;
  }
}
