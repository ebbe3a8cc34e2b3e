/*
 * Font provider named youtube_sans, with id 2, that returns a Typeface for a weight and style.
 * Each weight from 300 to 900, in steps of 100, has its own lazily built SystemTypefaces supplier.
 * createWeightSupplier maps a weight to a font resource and builds a FontLoader from the factory's
 * loader, scope, dispatcher, clock and optional fallback. createTypeface picks a supplier and
 * finds a base face, then uses it to choose between two caches keyed by weight, style and face. On
 * a miss it asks the supplier for a face, applies the style and stores the result.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class YoutubeSansTypefaceProvider implements FontProvider {
    private final FontRequestFactory component;
    /**
     * Platform sans-serif in Typeface.BOLD style, the last-resort face when no supplier has a
     * default face.
     */
    public final Typeface defaultTypeface;
    /**
     * Supplier for weight 700. It is also consulted for every other weight as a fallback source,
     * so it may be built even when weight 700 is never requested.
     */
    public final Lazy boldSupplier;
    private final Lazy weight300Supplier;
    private final Lazy weight400Supplier;
    private final Lazy weight500Supplier;
    private final Lazy weight600Supplier;
    private final Lazy weight800Supplier;
    private final Lazy weight900Supplier;
    /**
     * Holds results whose face is not a fallback; syntheticTypefaceCache holds results built from
     * a fallback face.
     */
    private final TypefaceCacheHolder typefaceCache;
    private final TypefaceCacheHolder syntheticTypefaceCache;

    public YoutubeSansTypefaceProvider(FontRequestFactory component) {
        this.component = component;
        this.defaultTypeface = Typeface.create(Typeface.SANS_SERIF, 1);

        // --- bold supplier (initialized first in constructor) ---
        FontWeight700Provider weight700Provider = new FontWeight700Provider(this);
        // LazyKt.lazy defers building each supplier until its first getValue, in the default
        // synchronized mode, so each supplier is built once on first use.
        this.boldSupplier = LazyKt.lazy(weight700Provider);

        // --- weight 300 supplier ---
        FontWeight300Provider weight300Provider = new FontWeight300Provider(this);
        this.weight300Supplier = LazyKt.lazy(weight300Provider);

        // --- weight 400 supplier (regular) ---
        FontWeight400Provider weight400Provider = new FontWeight400Provider(this);
        this.weight400Supplier = LazyKt.lazy(weight400Provider);

        // --- weight 500 supplier ---
        FontWeight500Provider weight500Provider = new FontWeight500Provider(this);
        this.weight500Supplier = LazyKt.lazy(weight500Provider);

        // --- weight 600 supplier ---
        FontWeight600Provider weight600Provider = new FontWeight600Provider(this);
        this.weight600Supplier = LazyKt.lazy(weight600Provider);

        // --- weight 800 supplier ---
        FontWeight800Provider weight800Provider = new FontWeight800Provider(this);
        this.weight800Supplier = LazyKt.lazy(weight800Provider);

        // --- weight 900 supplier ---
        FontWeight900Provider weight900Provider = new FontWeight900Provider(this);
        this.weight900Supplier = LazyKt.lazy(weight900Provider);

        // --- typeface cache holder ---
        this.typefaceCache = new TypefaceCacheHolder(14);
        this.syntheticTypefaceCache = new TypefaceCacheHolder(4);
    }

    public final SystemTypefaces createWeightSupplier(int weight) {
        int resId;
        // Unknown weights use the same resource as 400, matching the default in pickSupplier.
        switch (weight) {
            case 300: resId = 2131296332; break;
            case 400: resId = 2131296327; break;
            case 500: resId = 2131296333; break;
            case 600: resId = 2131296334; break;
            case 700: resId = 2131296329; break;
            case 800: resId = 2131296331; break;
            case 900: resId = 2131296328; break;
            default: resId = 2131296327; break;
        }

        SystemTypefaces delegateSupplier;
        // Only weight 700 gets a FixedTypefaceLoader. Every other weight, unknown ones included,
        // gets a DelegatingTypefaceLoader. Both are bound to this provider.
        if (weight == 700) {
            delegateSupplier = new FixedTypefaceLoader(this);
        } else {
            delegateSupplier = new DelegatingTypefaceLoader(this);
        }

        FontRequestFactory factory = component;
        Object loader = factory.loader.get();
        // Throws NullPointerException at once if the factory's loader yields null, before the
        // cast.
        loader.getClass();
        AsyncFontLoader fontLoader = (AsyncFontLoader) loader;
        // When fallbackProvider holds nothing, orElse yields null and FontLoader receives a null
        // fallback initializer.
        Provider provider = (Provider) factory.fallbackProvider.orElse(null);
        Initializer2 fallbackInitializer = provider != null ? (Initializer2) provider.get() : null;
        Clock3 clock = factory.clock;
        CoroutineContext dispatcher = factory.dispatcher;
        CoroutineScope scope = factory.scope;

        return new FontLoader(resId, fontLoader, scope, dispatcher, delegateSupplier, fallbackInitializer, clock);
    }

    /**
     * Maps a weight to its lazy supplier, building it on first use. Any other weight, for example
     * 350 or 0, gets the 400 supplier.
     */
    private final SystemTypefaces pickSupplier(int weight) {
        switch (weight) {
            case 300:
                return (SystemTypefaces) this.weight300Supplier.getValue();
            case 400:
                return (SystemTypefaces) this.weight400Supplier.getValue();
            case 500:
                return (SystemTypefaces) this.weight500Supplier.getValue();
            case 600:
                return (SystemTypefaces) this.weight600Supplier.getValue();
            case 700:
                return (SystemTypefaces) this.boldSupplier.getValue();
            case 800:
                return (SystemTypefaces) this.weight800Supplier.getValue();
            case 900:
                return (SystemTypefaces) this.weight900Supplier.getValue();
            default:
                return (SystemTypefaces) this.weight400Supplier.getValue();
        }
    }

    /**
     * True for this provider's bold sans-serif, or, for weights other than 700, for the bold
     * supplier's default face. For example, weight 400 given the bold supplier's face counts as a
     * fallback, but weight 700 given the same face does not.
     */
    private final boolean isDefaultTypeface(int weight, Typeface typeface) {
        return typeface == this.defaultTypeface
                || weight != 700 && typeface == ((SystemTypefaces) this.boldSupplier.getValue()).getDefaultTypeface();
    }

    @Override
    public final String getName() {
        return "youtube_sans";
    }

    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final Typeface createTypeface(Context context, int weight, int style) {
        // Prefers the application context, and keeps the passed context only when
        // getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        if (applicationContext != null) {
            context = applicationContext;
        }

        SystemTypefaces supplier = pickSupplier(weight);
        Typeface baseFace = supplier.getDefaultTypeface();
        // The fallback order is the weight's own supplier, then the bold supplier (for weights
        // other than 700), then defaultTypeface, so baseFace is non-null after this block.
        if (baseFace == null) {
            if (weight == 700) {
                baseFace = this.defaultTypeface;
            } else {
                baseFace = ((SystemTypefaces) this.boldSupplier.getValue()).getDefaultTypeface();
                if (baseFace == null) {
                    baseFace = this.defaultTypeface;
                }
            }
        }

        Typeface cachedResult;
        // Example: weight 400, where neither the supplier nor the bold supplier has a default
        // face, gets baseFace equal to defaultTypeface, so the lookup goes to
        // syntheticTypefaceCache.
        if (isDefaultTypeface(weight, baseFace)) {
            long key = TypefaceCacheKey.computeCacheKey(weight, style, baseFace);
            cachedResult = (Typeface) this.syntheticTypefaceCache.cache.findValue(key);
        } else {
            long key = TypefaceCacheKey.computeCacheKey(weight, style, baseFace);
            cachedResult = (Typeface) this.typefaceCache.cache.findValue(key);
        }

        if (cachedResult == null) {
            SystemTypefaces weightSupplier = pickSupplier(weight);
            int syntheticStyle = 1;
            // Passes true only for weight 700. A null face is returned without caching, so the
            // next call asks again.
            Typeface createdTypeface = weightSupplier.getTypeface(context, weight == 700);
            if (createdTypeface == null) {
                cachedResult = null;
            } else {
                boolean isDefault = isDefaultTypeface(weight, createdTypeface);
                if (!isDefault) {
                    // Bit 2 is Typeface.ITALIC. Without it the face is used as is; with it the
                    // face is recreated at the same weight with italic on.
                    if ((style & 2) == 0) {
                        cachedResult = createdTypeface;
                    } else {
                        cachedResult = Typeface.create(createdTypeface, weight, true);
                        // Null check on the created face before it is cached.
                        cachedResult.getClass();
                    }
                } else {
                    // The fallback face gets a synthetic bold style, keeping italic when asked for.
                    if (!isDefaultTypeface(weight, createdTypeface)) {
                        syntheticStyle = style;
                    } else if (style == 2 || style == 3) {
                        syntheticStyle = 3;
                    }
                    cachedResult = Typeface.create(createdTypeface, syntheticStyle);
                    cachedResult.getClass();
                }
                // The result is stored in the cache that matches whether the created face counted
                // as a fallback.
                if (isDefault) {
                    TypefaceCacheHolder cache = this.syntheticTypefaceCache;
                    long key = TypefaceCacheKey.computeCacheKey(weight, style, createdTypeface);
                    cache.cache.put(key, cachedResult);
                } else {
                    TypefaceCacheHolder cache = this.typefaceCache;
                    long key = TypefaceCacheKey.computeCacheKey(weight, style, createdTypeface);
                    cache.cache.put(key, cachedResult);
                }
            }
        }

        // Null when the supplier produced no face.
        return cachedResult;
    }
}
