/*
 * Resolves its providers into a new NotificationHandlerConfig on every get() call. Several inputs
 * are reached by casting providers to specific classes, so other provider types fail with
 * ClassCastException. Because of the config constructor's handler-set check, get() can throw
 * IllegalArgumentException when the flag-selected set resolves empty.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;
import java.util.Set;

public final class NotificationHandlerConfigFactory implements Provider2 {
  private final InjectProvider contextProvider;
  private final InjectProvider serviceValueHolder;
  private final InjectProvider clientHolderProvider;
  private final InjectProvider channelDecoratorProvider;
  private final InjectProvider primaryHandlersProvider;
  private final InjectProvider secondaryHandlersProvider;
  private final InjectProvider handlerProvider;
  private final InjectProvider loggerProvider;
  private final InjectProvider dataBuilderSource;

  public NotificationHandlerConfigFactory(InjectProvider contextProvider, InjectProvider serviceValueHolder, InjectProvider clientHolderProvider, InjectProvider channelDecoratorProvider, InjectProvider primaryHandlersProvider, InjectProvider secondaryHandlersProvider, InjectProvider handlerProvider, InjectProvider loggerProvider, InjectProvider dataBuilderSource) {
    this.contextProvider = contextProvider;
    this.serviceValueHolder = serviceValueHolder;
    this.clientHolderProvider = clientHolderProvider;
    this.channelDecoratorProvider = channelDecoratorProvider;
    this.primaryHandlersProvider = primaryHandlersProvider;
    this.secondaryHandlersProvider = secondaryHandlersProvider;
    this.handlerProvider = handlerProvider;
    this.loggerProvider = loggerProvider;
    this.dataBuilderSource = dataBuilderSource;
  }

  @Override
  public final NotificationHandlerConfig get() {
    // The context comes straight from bufy's nested fields rather than from a get() call.
    Context context = ((bufy) contextProvider).a.a;
    Object obj = ((WrappedProvider) serviceValueHolder).provider.get();
    // Objects.requireNonNull throws NullPointerException if the wrapped provider yields null,
    // before the client factory is built around the value.
    ClientFactory clientFactory = new ClientFactoryImpl(Objects.requireNonNull(obj));
    ClientHolder serviceListener = (ClientHolder) clientHolderProvider.get();
    NotificationChannelDecorator serviceFactory = ((NotificationChannelDecoratorFactory) channelDecoratorProvider).get();
    // Both handler sets are resolved every time, even though only one of them is required to be
    // non-empty.
    Set primaryHandlers = ((ListProviders) primaryHandlersProvider).get();
    Set secondaryHandlers = ((ListProviders) secondaryHandlersProvider).get();
    ConfigLoader logger = (ConfigLoader) loggerProvider.get();
    DataBuilder encoder = ((DataBuilderProviders) dataBuilderSource).get();
    // The handler provider is passed on unresolved, as a provider rather than a handler instance.
    InjectProvider handlerProvider = this.handlerProvider;
    return new NotificationHandlerConfig(context, clientFactory, serviceFactory, primaryHandlers, secondaryHandlers, handlerProvider, logger, encoder);
  }
}
