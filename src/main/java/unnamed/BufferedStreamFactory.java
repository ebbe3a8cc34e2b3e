package unnamed;

public final class BufferedStreamFactory implements Provider2 {

	private final Provider2 factory;

	public BufferedStreamFactory(Provider2 factory) {
		this.factory = factory;
	}

	/**
	 * Like SequenceBufferProvider without the filter: the bwjr is buffered directly at
	 * Observable2.BUFFER_SIZE.
	 */
	@Override
	public final Object get() {
		bwjr buffer = (bwjr) this.factory.get();
		int capacity = Observable2.BUFFER_SIZE;
		bvnd.a(capacity, "capacity");
		BufferedStream bufferedStream = new BufferedStream(buffer, capacity);
		Scheduler3 assemblyHook = ErrorReporter6.onAssembly;
		return bufferedStream;
	}
}
