/*
 * Loads typefaces through FontFetcher and keeps successful results in a shared cache keyed by a
 * caller-supplied string. Failures come back as TypefaceStyle result codes instead of typefaces.
 * buildCacheKey builds such a key from font queries and a style.
 */
package unnamed;

import androidx.collection.LruCache;

import androidx.collection.SimpleArrayMap;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Loader for the typeface. */
public final class TypefaceLoader {
  /**
   * Holds at most 16 typefaces. When full, the least recently used entry is evicted.
   */
  public static final LruCache typefaceCache = new LruCache(16);

  public static final ExecutorService executor;

  static {
    ThreadFactory threadFactory = new BackgroundThreadFactory();
    // No core threads and at most one worker, with an unbounded queue, so queued tasks run one at
    // a time. The worker exits after 10 seconds idle.
    ThreadPoolExecutor poolExecutor =
        new ThreadPoolExecutor(
            0, 1, 10_000L, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(), threadFactory);
    poolExecutor.allowCoreThreadTimeOut(true);
    executor = poolExecutor;
  }

  public static final Object lock = new Object();
  public static final SimpleArrayMap pendingRequests = new SimpleArrayMap();

  /** Load font into memory. */
  public static TypefaceStyle loadTypeface(
      String caption, Context context, List fontRequest, int style) {
    // A cache hit returns at once and skips fetching.
    Typeface cachedTypeface = (Typeface) typefaceCache.get(caption);
    if (cachedTypeface != null) {
      return new TypefaceStyle(cachedTypeface);
    }

    SettingsList fontFamilyResult;
    try {
      fontFamilyResult = FontFetcher.fetchFonts(context, fontRequest);
    } catch (PackageManager.NameNotFoundException e) {
      // A package lookup failure is reported as -1.
      return new TypefaceStyle(-1);
    }

    // Check our list of fonts for failures
    int resultCode;
    // A non-zero result type from the fetch is reported as -2.
    if (fontFamilyResult.type != 0) {
      resultCode = -2;
    } else {
      // Only the first list entry is checked. A null or empty array is reported as 1.
      FontEntry[] fetchedFonts = (FontEntry[]) fontFamilyResult.items.get(0);
      if (fetchedFonts == null || fetchedFonts.length == 0) {
        resultCode = 1;
      } else {
        resultCode = 0;
        // The first non-zero font code decides the result. A negative code becomes -3 and a
        // positive one is kept. Example: codes 0, 2, 0 give 2, and codes 0, -5 give -3.
        for (FontEntry font : fetchedFonts) {
          int fontResultCode = font.resultCode;
          if (fontResultCode != 0) {
            if (fontResultCode < 0) {
              resultCode = -3;
            } else {
              resultCode = fontResultCode;
            }
            break;
          }
        }
      }
    }

    if (resultCode != 0) {
      return new TypefaceStyle(resultCode);
    }

    List fontData = fontFamilyResult.items;
    Typeface typeface;
    // From API 29, several font lists are merged into one typeface. Otherwise only the first list
    // is used.
    if (fontData.size() > 1 && (Build.VERSION.SDK_INT >= 29)) {
      GlyphShaper shaper = FontUtils.glyphShaper;
      typeface = FontUtils.glyphShaper.buildFromFontList(context, fontData, style);
    } else {
      FontEntry[] fonts = (FontEntry[]) fontFamilyResult.items.get(0);
      GlyphShaper shaper = FontUtils.glyphShaper;
      typeface = FontUtils.glyphShaper.buildFromEntries(context, fonts, style);
    }

    // Only a successfully built typeface is cached, so a failed build is retried on the next call.
    if (typeface != null) {
      typefaceCache.put(caption, typeface);
      return new TypefaceStyle(typeface);
    }

    // The builder returned null, which is reported as -3.
    return new TypefaceStyle(-3);
  }

  /** Create key to cache for loaded fonts */
  public static String buildCacheKey(List fonts, int weightStyle) {
    // Example: two queries with ttcIndex 0 and 1 and style 400 give "0-400;1-400". An empty list
    // gives an empty string.
    StringBuilder keyBuilder = new StringBuilder();
    for (int n = 0; n < fonts.size(); n++) {
      keyBuilder.append(((FontQuery) fonts.get(n)).ttcIndex);
      keyBuilder.append('-');
      keyBuilder.append(weightStyle);
      if (n < fonts.size() - 1) {
        keyBuilder.append(';');
      }
    }
    return keyBuilder.toString();
  }
}
