package unnamed;

/**
 * Resume state for FontResourceLoader.loadTypefaceAsync.
 */
final class LoadTypefaceContinuation extends bwox {
	int label;
	Object input;
	int stateBits;
	Object result;
	final FontResourceLoader loader;

	public LoadTypefaceContinuation(FontResourceLoader loader, bwoc continuation) {
		super(continuation, continuation.bP());
		this.loader = loader;
	}

	@Override
	public final Object b(Object resultValue) {
		input = resultValue;
		// Marks the continuation as resumed before re-entering the suspend function
		stateBits |= Integer.MIN_VALUE;
		// Re-enters with a null context and weight 0, passing this continuation back in.
		return this.loader.loadTypefaceAsync(null, 0, this);
	}
}
