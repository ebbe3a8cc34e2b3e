/*
 * Builds an AccessibilityCommandResolver from injected providers. Each get() call fetches the
 * dependencies afresh. The context is read from fields of the context provider, and most other
 * dependencies come from their providers' get(). The command dispatcher comes through a delegating
 * provider whose delegate must be set. The navigator provider is passed on unresolved, so the
 * resolver looks it up only when it needs it.
 */
package unnamed;

import android.content.Context;

public final class AccessibilityCommandResolverFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider lsjProvider;
  private final InjectProvider settingsWriterProvider;
  private final InjectProvider captionsStoreProvider;
  private final InjectProvider toggleRunnerProvider;
  private final InjectProvider commandRouterProvider;
  private final InjectProvider eventLoggerProvider;

  public AccessibilityCommandResolverFactory(InjectProvider contextProvider, InjectProvider lsjProvider, InjectProvider settingsWriterProvider, InjectProvider captionsStoreProvider, InjectProvider toggleRunnerProvider, InjectProvider commandRouterProvider, InjectProvider eventLoggerProvider) {
    this.contextProvider = contextProvider;
    this.lsjProvider = lsjProvider;
    this.settingsWriterProvider = settingsWriterProvider;
    this.captionsStoreProvider = captionsStoreProvider;
    this.toggleRunnerProvider = toggleRunnerProvider;
    this.commandRouterProvider = commandRouterProvider;
    this.eventLoggerProvider = eventLoggerProvider;
  }

  @Override
  public final Object get() {
    Context context = ((bufy) contextProvider).a.a;
    NavigationBinder settingsWriter = ((NavigationBinderFactory) settingsWriterProvider).get();
    ToastPresenterHost captionsStore = (ToastPresenterHost) captionsStoreProvider.get();
    PlaybackFeedbackController toggleRunner = (PlaybackFeedbackController) toggleRunnerProvider.get();
    // The command router provider's delegate must already be set, or construction fails with
    // IllegalStateException.
    InjectProvider lsjDelegate = ((DelegatingProvider) commandRouterProvider).delegate;
    if (lsjDelegate == null) {
      throw new IllegalStateException();
    }
    // Passed through as a provider and not resolved here. Its delegate is only needed when the
    // captioning settings screen is opened.
    InjectProvider lsjProvider = this.lsjProvider;
    CommandDispatcher commandRouter = (CommandDispatcher) lsjDelegate.get();
    SubjectHolder eventLogger = (SubjectHolder) eventLoggerProvider.get();
    return new AccessibilityCommandResolver(context, lsjProvider, settingsWriter, captionsStore, toggleRunner, commandRouter, eventLogger);
  }
}
