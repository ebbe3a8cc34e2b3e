/*
 * Assembles a new SyncRequestHandler on each create call from the providers held by a
 * HandlerComponent. Most dependencies are fetched right away, while the source provider and the
 * frequency-cap storage are wrapped as Lazy so they resolve only on first use. A
 * FrequencyCapController is built from a time source, that lazy storage and an identity provider
 * before the handler is constructed.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import dagger.Lazy;

public final class HandlerFactoryImpl implements HandlerFactory {
    private final HandlerComponent component;

    public HandlerFactoryImpl(HandlerComponent component) {
        this.component = component;
    }

    @Override
    public final SyncRequestHandler create(DialogCommand request, CommandContext identity) {
        HandlerComponent component = this.component;
        ElementsEventSink eventSink = (ElementsEventSink) component.transportProvider.get();
        ProtoExtensionHolderFactory decoderProvider = (ProtoExtensionHolderFactory) component.decoderProvider.get();
        Lazy endpoint = ScopedProvider.lazy(component.sourceProvider);
        CommandRewriterProvider commandSource = (CommandRewriterProvider) component.endpointProvider.get();
        // The interaction logger is reached through the component's holder chain and created with
        // false as its argument.
        InteractionLoggerImpl interactionLogger = ((InteractionLoggerSource) ((OptionalHolder2) ((InteractionHolder) component.interactionProvider).holder).value).create(false);
        InjectProvider lazy = component.lazy;
        FrequencyCapControllerFactory frequencyCapControllerFactory = (FrequencyCapControllerFactory) component.frequencyFactory;
        TimeSource timeSource = (TimeSource) frequencyCapControllerFactory.timeSourceProvider.get();
        Lazy storage = ScopedProvider.lazy(frequencyCapControllerFactory.storageProvider);
        InjectProvider delegate = ((ProviderHolder) ((IdentityProviderSupplier) frequencyCapControllerFactory.identityProviderHolder).wrapperProvider).delegate;
        // Throws IllegalStateException when the identity provider's delegate was never set, so
        // create fails before any handler exists.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        IdentityProvider identityProvider = (IdentityProvider) delegate.get();
        // getClass() forces a NullPointerException here if the delegate returned null.
        identityProvider.getClass();
        FrequencyCapController frequencyCapController = new FrequencyCapController(timeSource, storage, identityProvider);
        RequestSerializer serializer = ((RequestSerializerProvider) component.serializerProvider).get();
        return new SyncRequestHandler(request,
                identity,
                eventSink,
                decoderProvider,
                endpoint,
                commandSource,
                interactionLogger,
                frequencyCapController,
                serializer
                );
    }
}
