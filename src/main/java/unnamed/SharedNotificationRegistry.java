/*
 * Builds ServiceCallFactory objects that all share one request factory. Each pairs a context
 * holder prototype with the mutator that writes the client context and the extractor that reads it
 * back. The pairing built on RecordContextHolder is stored as handler, and the given
 * IdentityProvider is kept alongside it.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class SharedNotificationRegistry extends RequestBinding {
    public final IdentityProvider identityProvider;
    public final ServiceCallFactory handler;

    public SharedNotificationRegistry(
            final ApiaryProtoRequestFactory protoRequestFactory,
            final ProtoFetcher protoFetcher,
            final IdentityProvider identityProvider,
            final StreamChannel streamChannel) {
        super(protoFetcher, streamChannel);

        this.identityProvider = identityProvider;

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 SearchContextHolder.DEFAULT_INSTANCE,
                new SearchContextSetter(),
                new SearchContextExtractor());

        // handler uses RecordContextHolder as its prototype. RecordContextMutator stores the built
        // context through setContext, and RecordContextExtractor returns
        // ResponseContext.DEFAULT_INSTANCE when the context is unset.
        this.handler = new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                /* contextPrototype= */ RecordContextHolder.DEFAULT_INSTANCE,
                new RecordContextMutator(),
                new RecordContextExtractor());

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 UpdatesContextHolder.DEFAULT_INSTANCE,
                new UpdatesContextMutator(),
                new UpdatesContextExtractor());

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 MarkContextHolder.DEFAULT_INSTANCE,
                new MarkContextMutator(),
                new MarkContextExtractor());

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                DeleteContextHolder.DEFAULT_INSTANCE,
                new DeleteContextMutator(),
                new DeleteContextExtractor());

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 ContextHolderMessage.DEFAULT_INSTANCE,
                new RequestContextMutator(),
                new RequestContextExtractor());

        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 DefaultContextHolder.DEFAULT_INSTANCE,
                new DefaultContextMutator(),
                new DefaultContextExtractor());

        // UnlistedContextMutator writes the context after copyOnWrite and sets presence bit 1.
        // UnlistedContextExtractor maps a missing context to ResponseContext.DEFAULT_INSTANCE.
        new ServiceCallFactory(protoRequestFactory, (StreamChannel) provider.get(),
                 UnlistedContextHolder.DEFAULT_INSTANCE,
                new UnlistedContextMutator(),
                new UnlistedContextExtractor());
    }
}
