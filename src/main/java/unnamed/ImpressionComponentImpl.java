/*
 * Implements ImpressionComponent by delegating each accessor to its provider on every call, so
 * values are resolved only when asked for.
 */
package unnamed;

import javax.inject.Provider;

final class ImpressionComponentImpl implements ImpressionComponent {
  final Provider holderProvider;
  final Provider settingsProvider;
  final Provider stateProvider;

  public ImpressionComponentImpl(
      Provider holderProvider,
      Provider settingsProvider,
      Provider stateProvider) {
    this.holderProvider = holderProvider;
    this.settingsProvider = settingsProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public ImpressionStateBase getState() {
    // The state provider must be an ImpressionStateFactory; each call builds a new ImpressionState
    // and also reassigns the static ImpressionState.debugMode.
    return ((ImpressionStateFactory) stateProvider).get();
  }

  @Override
  public ImpressionSettingsBase getSettings() {
    return (ImpressionSettingsBase) settingsProvider.get();
  }

  @Override
  public EventHolder getHolder() {
    return (EventHolder) holderProvider.get();
  }
}
