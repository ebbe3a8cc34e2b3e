/*
 * Static font helpers. createTypeface turns a family name into a Typeface and treats null, empty
 * or default-resolving names as absent. resolveFont shapes one space with a shared Paint to find
 * the concrete Font that a Typeface ends up using. buildResourceKey joins resource details into a
 * hyphenated string key. The static initializer picks a GlyphShaper by platform level and creates
 * a 16-entry LRU cache.
 */
package unnamed;

import androidx.collection.LruCache;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.text.PositionedGlyphs;
import android.graphics.text.TextRunShaper;
import android.os.Build;

public final class FontUtils {
    public static final LruCache typefaceCache;
    public static GlyphShaper glyphShaper;
    /**
     * Created on the first resolveFont call and reused afterwards, so every call shares one
     * mutable Paint.
     */
    private static Paint measurePaint;
    
    public static Typeface createTypeface(final String s) {
        Typeface typeface;
        if (s != null && !s.isEmpty() && (typeface = Typeface.create(s, 0)) != null) {
            final Typeface defaultTypeface = Typeface.create(Typeface.DEFAULT, 0);
            // A family that resolves to the default typeface is treated as missing
            if (typeface.equals(defaultTypeface)) {
                typeface = null;
            }
        }
        else {
            typeface = null;
        }
        return typeface;
    }
    
    public static Font resolveFont(final Typeface typeface) {
        Paint measurePaint;
        if ((measurePaint = FontUtils.measurePaint) == null) {
            measurePaint = new Paint();
            FontUtils.measurePaint = measurePaint;
        }
        // Size and typeface are set again on each call because the Paint is shared across calls.
        measurePaint.setTextSize(10.0f);
        FontUtils.measurePaint.setTypeface(typeface);
        // Shaping a single space, range 0 to 1 and left to right, is enough to learn which font
        // the paint selects.
        final PositionedGlyphs shapeTextRun = TextRunShaper.shapeTextRun(" ", 0, 1, 0, 1, 0.0f, 0.0f, false, FontUtils.measurePaint);
        Font font;
        // With no glyphs there is no font to report, so null is returned.
        if (shapeTextRun.glyphCount() == 0) {
            font = null;
        }
        else {
            font = shapeTextRun.getFont(0);
        }
        return font;
    }
    
    static {
        // The newest matching shaper is used: level 31 and up, then 29 and up, else the base
        // shaper.
        if (Build.VERSION.SDK_INT >= 31) {
            FontUtils.glyphShaper = new GlyphShaperApi31();
        }
        else if (Build.VERSION.SDK_INT >= 29) {
            FontUtils.glyphShaper = new GlyphShaperApi29();
        }
        else {
            FontUtils.glyphShaper = new GlyphShaperBase();
        }
        typefaceCache = new LruCache(16);
        FontUtils.measurePaint = null;
    }

	public static String buildResourceKey(Resources resources, int resourceId, String path, int firstPart, int lastPart)
    {
        // Example: package "app", path "fonts/x", firstPart 2, resourceId 100 and lastPart 0 give
        // "app-fonts/x-2-100-0".
        String resKey = new StringBuilder().append(resources.getResourcePackageName(resourceId)).append("-").append(path).append("-")
                .append(firstPart).append("-").append(resourceId).append("-").append(lastPart).toString();
        return resKey;
    }
}
