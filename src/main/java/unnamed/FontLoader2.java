/*
 * Loads Typeface objects by font name, optionally with a style and cache flag, reads them from
 * cache, or preloads a font ahead of use.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

public interface FontLoader2 {

	public abstract Typeface loadTypeface(Context context, String font);

	public abstract Typeface loadTypefaceWithStyle(Context context, String font, int style, boolean nocache);

	public abstract Typeface loadTypefaceFromCache(Context context, String font, int style, boolean nocache);

	public abstract void preload(String font);
}
