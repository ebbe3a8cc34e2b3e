package unnamed;

import android.content.Context;

/**
 * Builds a new resolver on each call, resolving every dependency at that moment.
 */
public final class AccessibilityCommandResolverFactory implements Provider2 {
  private final Delegate contextProvider;
  private final Delegate lsjProvider;
  private final Delegate settingsWriterProvider;
  private final Delegate captionsStoreProvider;
  private final Delegate toggleRunnerProvider;
  private final Delegate commandRouterProvider;
  private final Delegate eventLoggerProvider;

  public AccessibilityCommandResolverFactory(Delegate contextProvider, Delegate lsjProvider, Delegate settingsWriterProvider, Delegate captionsStoreProvider, Delegate toggleRunnerProvider, Delegate commandRouterProvider, Delegate eventLoggerProvider) {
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
    Context context = ((ContextDelegate) contextProvider).application.context;
    NavigationBinder settingsWriter = ((NavigationBinderFactory) settingsWriterProvider).get();
    ToastPresenterHost captionsStore = (ToastPresenterHost) captionsStoreProvider.get();
    PlaybackFeedbackController toggleRunner = (PlaybackFeedbackController) toggleRunnerProvider.get();
    // The router comes from the commandRouterProvider delegate. An unbound delegate throws
    // IllegalStateException before any resolver is created.
    Delegate lsjDelegate = ((DelegateHolder) commandRouterProvider).delegate;
    if (lsjDelegate == null) {
      throw new IllegalStateException();
    }
    // lsjProvider is passed on unresolved, so its delegate is read only when a captioning change
    // runs.
    Delegate lsjProvider = this.lsjProvider;
    CommandDispatcher commandRouter = (CommandDispatcher) lsjDelegate.get();
    SubjectHolder eventLogger = (SubjectHolder) eventLoggerProvider.get();
    return new AccessibilityCommandResolver(context, lsjProvider, settingsWriter, captionsStore, toggleRunner, commandRouter, eventLogger);
  }
}
