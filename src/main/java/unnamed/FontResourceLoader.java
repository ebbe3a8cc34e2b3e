package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;

/**
 * Loads font resources into Typefaces. The suspending load runs on the I/O context and yields
 * null, rather than failing, for a restricted context or a failed load.
 */
public final class FontResourceLoader implements AsyncFontLoader {
	public final CoroutineContext ioContext;
	public final CoroutineContext mainContext;
	public final LoaderOptions options;

	public FontResourceLoader(CoroutineContext ioContext, CoroutineContext mainContext, LoaderOptions options) {
		this.ioContext = ioContext;
		this.mainContext = mainContext;
		this.options = options;
	}

	@Override
	public Typeface loadTypeface(Context context, int resId) {
		// A restricted context cannot load resources, so it gets no typeface.
		if (context.isRestricted()) {
			return null;
		}
		return ResourcesCompat.getFont(context, resId);
	}

	/**
	 * Suspending load on the I/O context. LoadTypefaceContinuation re-enters here with a null
	 * context once the load has resumed it.
	 */
	@Override
	public Object loadTypefaceAsync(Context context, int resId, Continuation continuation) {
		LoadTypefaceContinuation state;
		if (continuation instanceof LoadTypefaceContinuation
				&& (((LoadTypefaceContinuation) continuation).stateBits & Integer.MIN_VALUE) != 0) {
			state = (LoadTypefaceContinuation) continuation;
			state.stateBits -= Integer.MIN_VALUE;
		} else {
			state = new LoadTypefaceContinuation(this, continuation);
		}
		Object result = state.input;
		Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
		switch (state.label) {
			case 0:
				ResultKt.throwOnFailure(result);
				state.label = 1;
				result = BuildersKt.withContext(ioContext, new ResourceFontLoadCoroutine(this, context, resId, null), state);
				if (result == suspended) {
					return suspended;
				}
				break;
			case 1:
				ResultKt.throwOnFailure(result);
				break;
			default:
				throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
		}
		return (Typeface) result;
	}

	/** Whether the resource is an XML file (a font family) rather than a font file. */
	public boolean isXmlResource(Context context, int resId) {
		TypedValue value = new TypedValue();
		context.getResources().getValue(resId, value, true);
		CharSequence file = value.string;
		return file != null && file.toString().endsWith(".xml");
	}
}
