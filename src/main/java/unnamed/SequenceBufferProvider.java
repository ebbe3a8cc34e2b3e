package unnamed;

public final class SequenceBufferProvider implements Provider2 {

	private final Provider2 factory;

	public SequenceBufferProvider(Provider2 factory) {
		this.factory = factory;
	}

	/**
	 * Pairs a new bwjr with NotEmptyVideoFilter2 in a SequenceBuffer, then buffers it at
	 * Observable2.BUFFER_SIZE. Every call builds a separate chain.
	 */
	@Override
	public final Object get() {
		bwjr buffer = (bwjr) this.factory.get();
		NotEmptyVideoFilter2 notEmptyVideoFilter2 = new NotEmptyVideoFilter2();
		SequenceBuffer sequenceBuffer = new SequenceBuffer(buffer, notEmptyVideoFilter2);
		Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
		int capacity = Observable2.BUFFER_SIZE;
		bvnd.a(capacity, "capacity");
		BufferedStream bufferedStream = new BufferedStream(sequenceBuffer, capacity);
		Scheduler3 bufferedAssemblyHook = ErrorReporter6.onAssembly;
		return bufferedStream;
	}
}
