/*
 * Single-step coroutine body that loads a font resource through ResourcesCompat.getFont with a new
 * TypedValue, style 0 and no callback. invoke builds a fresh copy bound to the caller's
 * continuation and runs it at once with Unit. Loading yields null rather than failing: a
 * restricted context skips loading, and any exception other than cancellation, or an
 * OutOfMemoryError, is swallowed.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

final class ResourceFontLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	final FontResourceLoader loader;
	final Context context;
	final int resId;

	public ResourceFontLoadCoroutine(FontResourceLoader loader, Context context, int resId, Continuation continuation) {
		super(2, continuation);
		this.loader = loader;
		this.context = context;
		this.resId = resId;
	}

	@Override
	public Object invoke(Object scopeObject, Object continuationObject) {
		CoroutineScope scope = (CoroutineScope) scopeObject;
		Continuation continuation = (Continuation) continuationObject;
		return ((ResourceFontLoadCoroutine)create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object result) {
		if (result instanceof Result.Failure) {
			throw rethrowUnchecked(((Result.Failure) result).exception);
		} else {
			Typeface typeface = null;
			try {
				Context context = this.context;
				int resId = this.resId;
				// A null context throws NullPointerException here, before any resource access.
				context.getClass();
				int ignored = ResourcesCompat.ID_NULL;
				if (!context.isRestricted()) {
					typeface = ResourcesCompat.getFont(context, resId, new TypedValue(), 0, null);
				}
			} catch (Exception exception) {
				// Cancellation must still propagate so the surrounding coroutine can stop; every
				// other exception falls through and yields null.
				if (exception instanceof CancellationException) {
					throw exception;
				}
			} catch (OutOfMemoryError error) {
				return typeface;
			}
			return typeface;
		}
	}

	@Override
	public Continuation create(Object value, Continuation continuation) {
		return new ResourceFontLoadCoroutine(this.loader, this.context, this.resId, continuation);
	}

	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
