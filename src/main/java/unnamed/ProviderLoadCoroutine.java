package unnamed;

import kotlin.Unit;

import android.content.Context;

/**
 * Coroutine body that returns isXmlResource for the stored context and resource id.
 */
final class ProviderLoadCoroutine extends bwpb implements bwql {
	final FontResourceLoader loader;
	final Context context;
	final int resId;

	public ProviderLoadCoroutine(FontResourceLoader loader, Context context, int resId, bwoc continuation) {
		super(2, continuation);
		this.loader = loader;
		this.context = context;
		this.resId = resId;
	}

	@Override
	public Object a(Object scopeObject, Object continuationObject) {
		bwwx scope = (bwwx) scopeObject;
		bwoc continuation = (bwoc) continuationObject;
		return ((ProviderLoadCoroutine)this.c(scope, continuation)).b(Unit.INSTANCE);
	}

	@Override
	public Object b(Object result) {
		// A failure result from the previous step is rethrown unchanged.
		if (result instanceof bwkt) {
			throw rethrowUnchecked(((bwkt)result).a);
		} else {
			return this.loader.isXmlResource(this.context, this.resId);
		}
	}

	@Override
	public bwoc c(Object value, bwoc continuation) {
		return new ProviderLoadCoroutine(this.loader, this.context, this.resId, continuation);
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
