/*
 * Source of platform typefaces: a default one, one tied to a context, and one chosen by a safe
 * flag.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface SystemTypefaces {
	Typeface getDefaultTypeface();
	Typeface getContextTypeface(Context context);
	Typeface getTypeface(Context context, boolean safe);
}
