/*
 * Builds a new YPCResumeSubscriptionCommandResolver on each get() call. Most dependencies are
 * resolved at that moment, and the request logger comes through a DelegatingProvider whose
 * delegate must be set. The navigator provider is passed on unresolved, and the command provider
 * is wrapped with LazyRefs.of instead of being read now.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SubscriptionResumeCommandResolverFactory implements Provider2 {
  private final InjectProvider resumeClientProvider;
  private final InjectProvider eventBusProvider;
  private final InjectProvider componentRegistryProvider;
  private final InjectProvider requestLoggerProvider;
  private final InjectProvider navigatorProvider;
  private final InjectProvider stringResolverProvider;
  private final InjectProvider commandProviderField;
  private final InjectProvider cancelControllerProvider;
  private final InjectProvider activityProvider;
  private final InjectProvider executorProvider;

  public SubscriptionResumeCommandResolverFactory(
      InjectProvider resumeClientProvider,
      InjectProvider eventBusProvider,
      InjectProvider componentRegistryProvider,
      InjectProvider requestLoggerProvider,
      InjectProvider navigatorProvider,
      InjectProvider stringResolverProvider,
      InjectProvider commandProviderField,
      InjectProvider cancelControllerProvider,
      InjectProvider activityProvider,
      InjectProvider executorProvider) {
    this.resumeClientProvider = resumeClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.componentRegistryProvider = componentRegistryProvider;
    this.requestLoggerProvider = requestLoggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.commandProviderField = commandProviderField;
    this.cancelControllerProvider = cancelControllerProvider;
    this.activityProvider = activityProvider;
    this.executorProvider = executorProvider;
  }

  @Override
  public final Object get() {
    // This provider must be a ResumeSubscriptionClientProvider, since it is cast to one.
    ResumeSubscriptionClient resumeClient = ((ResumeSubscriptionClientProvider) this.resumeClientProvider).get();
    EventBus eventBus = (EventBus) eventBusProvider.get();
    ComponentRegistry componentRegistry = (ComponentRegistry) componentRegistryProvider.get();
    InjectProvider requestLoggerDelegate = ((DelegatingProvider) requestLoggerProvider).delegate;
    // An unset delegate throws IllegalStateException, so no resolver is built.
    if (requestLoggerDelegate == null) {
      throw new IllegalStateException();
    }
    RequestLogger requestLogger = (RequestLogger) requestLoggerDelegate.get();
    // Passed on unresolved; the resolver resolves it only when it shows its loading dialog.
    InjectProvider navigatorProvider = this.navigatorProvider;
    StringResolver stringResolver = (StringResolver) stringResolverProvider.get();
    InjectProvider commandProviderField = this.commandProviderField;
    InjectProvider cancelControllerProvider = this.cancelControllerProvider;
    // The command provider is wrapped with LazyRefs.of rather than calling get() here.
    CommandProvider commandProvider = LazyRefs.of(commandProviderField);
    CancellationFlowController cancellationController = (CancellationFlowController) cancelControllerProvider.get();
    HostActivity activity = (HostActivity) activityProvider.get();
    Executor executor = (Executor) executorProvider.get();
    return new YPCResumeSubscriptionCommandResolver(resumeClient, eventBus, componentRegistry, requestLogger, navigatorProvider, stringResolver, commandProvider, activity, executor);
  }
}
