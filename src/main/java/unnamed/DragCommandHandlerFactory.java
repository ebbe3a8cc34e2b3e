package unnamed;

import android.content.Context;

/**
 * Builds a DragCommandHandler from its sources.
 */
public final class DragCommandHandlerFactory implements bugp {
    private final bugu contextSource;
    private final bugu conversionContextSource;
    private final bugu handlerDependencies;
    private final bugu commandHandlerSource;

    public DragCommandHandlerFactory(bugu contextSource, bugu conversionContextSource, bugu handlerDependencies, bugu commandHandlerSource) {
        this.contextSource = contextSource;
        this.conversionContextSource = conversionContextSource;
        this.handlerDependencies = handlerDependencies;
        this.commandHandlerSource = commandHandlerSource;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextSource).a.context;
        SectionDragEventSenderFactory senderFactory = (SectionDragEventSenderFactory) this.handlerDependencies;
        return new DragCommandHandler(context, bugo.a(this.conversionContextSource), new SectionDragEventSender((EventLogger) senderFactory.dispatcherProvider.get(), ((bunn) senderFactory.timeSourceProvider).get()), bugo.a(this.commandHandlerSource));
    }
}
