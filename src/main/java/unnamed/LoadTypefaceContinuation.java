/*
 * Continuation object for FontResourceLoader.loadTypefaceAsync. label records the resume point,
 * result holds the value delivered on resume, and stateBits carries the resumed flag.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

final class LoadTypefaceContinuation extends ContinuationImpl {
	int label;
	Object input;
	int stateBits;
	Object result;
	final FontResourceLoader loader;

	public LoadTypefaceContinuation(FontResourceLoader loader, Continuation continuation) {
		super(continuation, continuation.getContext());
		this.loader = loader;
	}

	@Override
	public final Object invokeSuspend(Object resultValue) {
		input = resultValue;
		// Marks the continuation as resumed before re-entering the suspend function
		stateBits |= Integer.MIN_VALUE;
		// The null context and zero weight are not the call's real arguments; by the Kotlin
		// continuation convention the resumed function reads its state from this object.
		return this.loader.loadTypefaceAsync(null, 0, this);
	}
}
