/*
 * Single-step coroutine body that reports whether a resource id is an XML resource by delegating
 * to FontResourceLoader.isXmlResource. invoke builds a fresh copy bound to the caller's
 * continuation and runs it at once with Unit. invokeSuspend has no suspension points, so it
 * returns the answer directly.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ProviderLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	final FontResourceLoader loader;
	final Context context;
	final int resId;

	public ProviderLoadCoroutine(FontResourceLoader loader, Context context, int resId, Continuation continuation) {
		super(2, continuation);
		this.loader = loader;
		this.context = context;
		this.resId = resId;
	}

	@Override
	public Object invoke(Object scopeObject, Object continuationObject) {
		CoroutineScope scope = (CoroutineScope) scopeObject;
		Continuation continuation = (Continuation) continuationObject;
		return ((ProviderLoadCoroutine)this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		// A failed Result carries an exception from the previous step; it is rethrown unchanged
		// rather than wrapped.
		if (result instanceof Result.Failure) {
			throw rethrowUnchecked(((Result.Failure) result).exception);
		} else {
			return this.loader.isXmlResource(this.context, this.resId);
		}
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		return new ProviderLoadCoroutine(this.loader, this.context, this.resId, continuation);
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as is. The
	 * RuntimeException return type only lets callers write throw; the method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
