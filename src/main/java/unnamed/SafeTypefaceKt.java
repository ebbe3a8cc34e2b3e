/*
 * Typeface helpers that consult the safe-typeface setting before building a platform typeface.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class SafeTypefaceKt {
	/**
	 * Builds a typeface of the given weight and italic flag from a base typeface and rejects a
	 * null result.
	 */
	public static final Typeface createSafeTypeface(Context context, Typeface typeface, int weight, boolean italic) {
		checkSafeTypefaceEnabled(context);
		Typeface result = Typeface.create(typeface, weight, italic);
		result.getClass();
		return result;
	}

	/**
	 * A null context returns at once. The setting is read through the application context's entry
	 * point, and any RuntimeException is logged rather than thrown, so callers never see a failure
	 * from this check.
	 */
	public static final void checkSafeTypefaceEnabled(Context context) {
		if (context == null) {
			return;
		}
		try {
			Context applicationContext = context.getApplicationContext();
			applicationContext.getClass();
			((SafeTypefaceOption) EntryPointAccessors.get(applicationContext, SafeTypefaceOption.class))
					.getSafeTypefaceOption().isPresent();
		} catch (RuntimeException runtimeException) {
			((bars) ((bars) PrimesLoggerHolder.singletonLogger.e())
					.i(runtimeException)
					.j("com/google/android/libraries/youtube/proto/formatted/font/SafeTypeface",
							"isSafeTypefaceEnabled", 57, "SafeTypeface.kt"))
					.q("Failed to check if safe typeface is enabled");
		}
	}
}
