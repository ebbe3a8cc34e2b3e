/*
 * Synchronous contract that loads a typeface for a context at a given weight.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface TypefaceLoader2 {
	Typeface loadTypeface(Context context, int weight);
}
