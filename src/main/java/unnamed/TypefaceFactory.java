/*
 * Implements FontProvider with id 1 and the name sans-serif. It builds weighted, optionally italic
 * variants of the system sans-serif face and caches up to 16 of them in a CacheTable keyed by
 * weight and italic bit.
 */
package unnamed;

import kotlin.ranges.RangesKt;
import android.content.Context;
import android.graphics.Typeface;

public final class TypefaceFactory implements FontProvider {
    private final TypefaceCacheHolder cache = new TypefaceCacheHolder(16);

    public TypefaceFactory() {
    }

    @Override
    public final int getId() {
        return 1;
    }

    @Override
    public final String getName() {
        return "sans-serif";
    }

    @Override
    public final Typeface createTypeface(Context context, int weight, int style) {
        int resolvedWeight = 400;
        int clampedWeight;
        // Non-positive weights mean regular 400; others are clamped to 1..1000, so 1200 becomes
        // 1000.
        if (weight <= 0) {
            clampedWeight = 400;
        } else {
            clampedWeight = RangesKt.coerceIn(weight, 1, 1000);
        }
        if (clampedWeight == 400) {
            // The bold style flag only applies to the regular weight.
            if ((style & 1) != 0) {
                // Weight 0 with style 1 therefore resolves to 700.
                resolvedWeight = 700;
            }
        } else {
            resolvedWeight = clampedWeight;
        }
        int italicFlag = style & 2;
        // Only the italic bit (2) reaches the key, because the bold bit is already folded into the
        // weight.
        int styleBits = italicFlag == 0 ? 0 : 2;

        // The null typeface leaves the identity part of the key zero, so the key depends only on
        // weight and italic.
        final long key = TypefaceCacheKey.computeCacheKey(resolvedWeight, styleBits, null);
        Typeface cachedValue = (Typeface) this.cache.cache.findValue(key);

        if (cachedValue == null) {
            boolean italic = italicFlag != 0;
            // On a miss the variant is created and stored. Two threads missing at once each create
            // one, and put replaces the value, so the later one stays cached.
            SafeTypefaceKt.checkSafeTypefaceEnabled(context);
            Typeface typeface = Typeface.create("sans-serif", 0);
            typeface.getClass();
            cachedValue = SafeTypefaceKt.createSafeTypeface(context, typeface, resolvedWeight, italic);
            cachedValue.getClass();
            this.cache.cache.put(key, cachedValue);
        }

        return cachedValue;
    }
}
