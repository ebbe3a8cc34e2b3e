/*
 * Builds a fresh stream on each get(): the bwjr from bufferProvider and a new SequenceEntryMapper
 * form a SequenceBuffer, which is wrapped in a BufferedStream of Observable2.BUFFER_SIZE.
 */
package unnamed;

public final class MappedSequencerProvider implements Provider2 {

    private final InjectProvider bufferProvider;

    public MappedSequencerProvider(InjectProvider bufferProvider) {
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        bwjr buffer = (bwjr) bufferProvider.get();
        SequenceEntryMapper mapper = new SequenceEntryMapper();
        SequenceBuffer sequenceBuffer = new SequenceBuffer(buffer, mapper);
        Scheduler3 scheduler = ErrorReporter6.assemblyHook;
        int i = Observable2.BUFFER_SIZE;
        bvnd.a(i, "capacity");
        // The BufferedStream wraps the SequenceBuffer, not the raw bwjr.
        BufferedStream buffered = new BufferedStream(sequenceBuffer, i);
        Scheduler3 scheduler2 = ErrorReporter6.assemblyHook;
        return buffered;
    }
}
