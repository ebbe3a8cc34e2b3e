/*
 * Contract for loading a typeface at a given weight, either directly or suspending.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import kotlin.coroutines.Continuation;

public interface AsyncFontLoader {
	Typeface loadTypeface(Context context, int weight);

	Object loadTypefaceAsync(Context context, int weight, Continuation continuation);
}
