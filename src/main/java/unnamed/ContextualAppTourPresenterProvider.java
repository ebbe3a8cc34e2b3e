/*
 * Dependency provider that builds a new ContextualAppTourPresenter on each get call. It pulls the
 * tour controller, shared tour state, eligibility builder and settings store from four injected
 * providers. Each value is cast to the constructor's parameter type, so a provider that returns
 * the wrong type fails with ClassCastException at get time.
 */
package unnamed;

public final class ContextualAppTourPresenterProvider implements Provider2 {
  private final InjectProvider tourControllerProvider;
  private final InjectProvider tourStateProvider;
  private final InjectProvider eligibilityProvider;
  private final InjectProvider settingsProvider;

  public ContextualAppTourPresenterProvider(
      InjectProvider tourControllerProvider, InjectProvider tourStateProvider, InjectProvider eligibilityProvider, InjectProvider settingsProvider) {
    this.tourControllerProvider = tourControllerProvider;
    this.tourStateProvider = tourStateProvider;
    this.eligibilityProvider = eligibilityProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    TooltipStepPresenter tourController = (TooltipStepPresenter) this.tourControllerProvider.get();
    Object tourState = this.tourStateProvider.get();
    TooltipStepBuilder hintEligibility = (TooltipStepBuilder) this.eligibilityProvider.get();
    ClientSettingsStore clientSettings = (ClientSettingsStore) this.settingsProvider.get();
    return new ContextualAppTourPresenter(tourController, (TourState) tourState, hintEligibility, clientSettings);
  }
}
