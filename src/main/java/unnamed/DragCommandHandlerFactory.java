/*
 * Builds a new DragCommandHandler on each get(). It takes the Context from the context source and
 * wraps the conversion-context and command-handler sources with ScopedProvider.lazy as the
 * handler's Lazy dependencies. It also creates a SectionDragEventSender from the dispatcher and
 * time source of the handler dependencies.
 */
package unnamed;

import android.content.Context;

public final class DragCommandHandlerFactory implements Provider2 {
    private final InjectProvider contextSource;
    private final InjectProvider conversionContextSource;
    private final InjectProvider handlerDependencies;
    private final InjectProvider commandHandlerSource;

    public DragCommandHandlerFactory(InjectProvider contextSource, InjectProvider conversionContextSource, InjectProvider handlerDependencies, InjectProvider commandHandlerSource) {
        this.contextSource = contextSource;
        this.conversionContextSource = conversionContextSource;
        this.handlerDependencies = handlerDependencies;
        this.commandHandlerSource = commandHandlerSource;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextSource).a.context;
        // handlerDependencies must be a SectionDragEventSenderFactory and its time source provider
        // a bunn, or the casts fail.
        SectionDragEventSenderFactory senderFactory = (SectionDragEventSenderFactory) this.handlerDependencies;
        return new DragCommandHandler(context, ScopedProvider.lazy(this.conversionContextSource), new SectionDragEventSender((EventLogger) senderFactory.dispatcherProvider.get(), ((bunn) senderFactory.timeSourceProvider).get()), ScopedProvider.lazy(this.commandHandlerSource));
    }
}
