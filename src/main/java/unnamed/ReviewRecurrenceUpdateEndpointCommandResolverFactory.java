/*
 * Builds a new ReviewRecurrenceUpdateEndpointCommandResolver on each get() call. The context,
 * subscription requests, component registry and event sink are resolved at that moment. The logger
 * and navigator providers are passed through unresolved, and the resolver and its listener read
 * them later.
 */
package unnamed;

import android.content.Context;

public final class ReviewRecurrenceUpdateEndpointCommandResolverFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider subscriptionRequestsFactoryProvider;
  private final InjectProvider componentRegistryProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider navigatorProvider;
  private final InjectProvider eventSinkProvider;

  public ReviewRecurrenceUpdateEndpointCommandResolverFactory(InjectProvider contextProvider, InjectProvider subscriptionRequestsFactoryProvider, InjectProvider componentRegistryProvider, InjectProvider loggerProvider, InjectProvider navigatorProvider, InjectProvider eventSinkProvider) {
    this.contextProvider = contextProvider;
    this.subscriptionRequestsFactoryProvider = subscriptionRequestsFactoryProvider;
    this.componentRegistryProvider = componentRegistryProvider;
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.eventSinkProvider = eventSinkProvider;
  }

  @Override
  public final Object get() {
    // The context provider must be a bufy; the context is read from its nested fields, not through
    // get().
    Context context = ((bufy) this.contextProvider).a.a;
    // This provider must be a SubscriptionRequestsFactory, since it is cast to one.
    SubscriptionRequests subscriptionRequests = ((SubscriptionRequestsFactory) subscriptionRequestsFactoryProvider).get();
    ComponentRegistry componentRegistry = (ComponentRegistry) componentRegistryProvider.get();
    PurchaseEventSink eventSink = (PurchaseEventSink) eventSinkProvider.get();
    InjectProvider loggerProvider = this.loggerProvider;
    InjectProvider navigatorProvider = this.navigatorProvider;
    return new ReviewRecurrenceUpdateEndpointCommandResolver(context, subscriptionRequests, componentRegistry, loggerProvider, navigatorProvider, eventSink);
  }
}
