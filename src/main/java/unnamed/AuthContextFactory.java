/*
 * Supplies a new ElementsPanelPresenter for the PanelController held in component. Each get()
 * reads the controller's elementsDeps bundle, its context and its interaction logger.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class AuthContextFactory implements Supplier {
  public final PanelController component;

  public AuthContextFactory(PanelController component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    PanelController panelController = component;
    Context context = panelController.getContext();
    ElementsDependencies elementsDependencies = panelController.elementsDeps;
    // The factories and providers in elementsDeps are resolved on every call. The renderer,
    // tracker and context must be non-null, since getClass() throws NullPointerException on null.
    // The environment is cast only when it is passed to the constructor.
    ElementPresenter elementPresenter = ((ElementPresenterFactory) elementsDependencies.elementPresenterFactory).get();
    ElementRenderer elementRenderer = (ElementRenderer) elementsDependencies.rendererProvider.get();
    elementRenderer.getClass();
    Object environment = elementsDependencies.environmentProvider.get();
    PanelTracker panelTracker = (PanelTracker) elementsDependencies.trackerProvider.get();
    panelTracker.getClass();
    PanelSettings panelSettings = ((PanelSettingsFactory) elementsDependencies.settingsFactory).get();
    PanelFlags panelFlags = ((PanelFlagsFactory) elementsDependencies.flagsFactory).get();
    context.getClass();
    // secondDependency is forwarded without being resolved.
    ElementsPanelPresenter elementsPanelPresenter = new ElementsPanelPresenter(elementPresenter, elementsDependencies.secondDependency, elementRenderer, (ElementsEnvironment) environment, panelTracker, panelSettings, panelFlags, panelController.interactionLogger, context);
    return elementsPanelPresenter;
  }
}
