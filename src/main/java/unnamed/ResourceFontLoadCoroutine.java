package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import java.util.concurrent.CancellationException;

/**
 * Loads a font resource. It yields null, rather than failing, for a restricted context or a failed
 * load.
 */
final class ResourceFontLoadCoroutine extends bwpb implements bwql {
	final FontResourceLoader loader;
	final Context context;
	final int resId;

	public ResourceFontLoadCoroutine(FontResourceLoader loader, Context context, int resId, bwoc continuation) {
		super(2, continuation);
		this.loader = loader;
		this.context = context;
		this.resId = resId;
	}

	@Override
	public Object a(Object scopeObject, Object continuationObject) {
		bwwx scope = (bwwx) scopeObject;
		bwoc continuation = (bwoc) continuationObject;
		return ((ResourceFontLoadCoroutine)c(scope, continuation)).b(Unit.INSTANCE);
	}

	@Override
	public Object b(Object result) {
		// A failure result from the previous step is rethrown unchanged.
		if (result instanceof bwkt) {
			throw rethrowUnchecked(((bwkt)result).a);
		} else {
			Typeface typeface = null;
			try {
				Context context = this.context;
				int resId = this.resId;
				context.getClass();
				int ignored = aqr.a;
				// A restricted context is skipped, so the typeface stays null.
				if (!context.isRestricted()) {
					typeface = aqr.d(context, resId, new TypedValue(), 0, null, false, false);
				}
			} catch (Exception exception) {
				// Cancellation must propagate to stop the coroutine. Any other exception yields
				// null.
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
	public bwoc c(Object value, bwoc continuation) {
		return new ResourceFontLoadCoroutine(this.loader, this.context, this.resId, continuation);
	}

	/**
	 * Throws any throwable, checked or not, without declaring it, through an unchecked generic
	 * cast.
	 */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
