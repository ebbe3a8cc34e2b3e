/*
 * Font source that FontManager registers by unique id and optional name.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface FontProvider {
	int getId();
	String getName();
	Typeface createTypeface(Context context, int weight, int style);
}
