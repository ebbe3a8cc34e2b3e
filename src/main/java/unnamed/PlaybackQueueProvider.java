/*
 * Builds a queue stream on each get(): the bwjr from bufferProvider is paired with a new
 * QueueEntryMapper in a SequenceBuffer, wrapped in a BufferedStream of Observable2.BUFFER_SIZE,
 * and then passed through the StreamTransformer from holderProvider.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackQueueProvider implements Provider2 {
    private final InjectProvider bufferProvider;
    private final InjectProvider holderProvider;

    public PlaybackQueueProvider(InjectProvider bufferProvider, InjectProvider holderProvider) {
        this.bufferProvider = bufferProvider;
        this.holderProvider = holderProvider;
    }

    @Override
    public final Object get() {
        bwjr buffer = (bwjr) bufferProvider.get();
        // holderProvider must be a ProviderHolder13; Optional.of throws NullPointerException if
        // its provider returns null, so get() below always has a value.
        Optional providerObj =
                Optional.of(((ProviderHolder13) this.holderProvider).provider.get());

        QueueEntryMapper mapper = new QueueEntryMapper();
        SequenceBuffer sequenceBuffer = new SequenceBuffer(buffer, mapper);
        Scheduler3 d = ErrorReporter6.assemblyHook;
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "capacity");
        BufferedStream buffered = new BufferedStream(sequenceBuffer, i);
        Scheduler3 d2 = ErrorReporter6.assemblyHook;
        providerObj.isPresent();
        // Callers receive the transformer's output, not the BufferedStream itself.
        return ((StreamTransformer) providerObj.get()).transform(buffered);
    }
}
