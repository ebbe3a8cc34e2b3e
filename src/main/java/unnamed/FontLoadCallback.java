/*
 * Receives the outcome of a font request. On success it stores a copy of the typeface, styled bold
 * or normal, in AppTypeface.typefaceCache under the given key. A failed request leaves the cache
 * untouched.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import j$.util.Map$_EL;

import java.util.Map;

/**
 * Callback informed when a font request is either succesfully complete or fails
 */
final class FontLoadCallback extends FontsContractCompat.FontRequestCallback
{
    final Context context;
    final FontStyle fontStyle;
    final String cacheKey;
    
    public FontLoadCallback(final Context context, final FontStyle fontStyle, final String cacheKey) {
        this.context = context;
        this.fontStyle = fontStyle;
        this.cacheKey = cacheKey;
    }
    
    @Override
    public final void onTypefaceRequestFailed(final int failureReason) {
    }
    
    @Override
    public final void onTypefaceRetrieved(final Typeface typeface) {
        final int ordinal = fontStyle.ordinal();
        // Only the fifth font style is rendered bold.
        final int style = (ordinal != 4) ? Typeface.NORMAL : Typeface.BOLD;
        final Typeface styledTypeface;
        synchronized (AppTypeface.typefaceLock) {
            // FontInitializer runs with the stored context before the styled typeface is created,
            // and both steps run while typefaceLock is held.
            FontInitializer.initialize(context);
            styledTypeface = Typeface.create(typeface, style);
        }
        final Map cache = AppTypeface.typefaceCache;
        // The cache map serves as its own lock, separate from typefaceLock.
        synchronized (cache) {
            // putIfAbsent keeps any earlier entry, so a second retrieval for the same key does not
            // replace the cached typeface.
            Map$_EL.putIfAbsent(cache, cacheKey, styledTypeface);
        }
    }
}
