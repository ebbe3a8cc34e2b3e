/*
 * Resolves typefaces from registered font providers, indexed both by integer id and by lowercased
 * name. The constructor fills a 64-slot id array and a name map, rejecting duplicates.
 * createTypeface asks findProviderById$ar_code for a provider; when there is none, or it returns
 * null, it builds a platform typeface from a family keyword chosen by the same id.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Typeface;

import j$.util.Optional;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import dagger.Lazy;

public final class FontManager {
    private final Context context;
    private final Map providersByName;
    /**
     * Slot i holds the provider whose getId is i, so ids must lie in 0..63 or indexing throws.
     */
    private final FontProvider[] providersById;

    /**
     * Each id and each nonempty lowercased name may appear once; a repeat throws
     * IllegalArgumentException. Providers with empty names are reachable only by id.
     */
    public FontManager(Context context, Lazy settingsLazy, TimeSource clock, Set fontProviders, Optional safeTypefaceOption) {
        settingsLazy.getClass();
        clock.getClass();
        fontProviders.getClass();
        safeTypefaceOption.getClass();
        this.context = context;
        this.providersById = new FontProvider[64];
        Object svcObj = context.getSystemService("activity");
        ActivityManager am = svcObj instanceof ActivityManager ? (ActivityManager) svcObj : null;
        if (am != null) {
            am.isLowRamDevice();
        }
        HashMap map = new HashMap();
        for (FontProvider provider : (Set<FontProvider>)fontProviders) {
            int id = provider.getId();
            FontProvider existing = this.providersById[id];
            if (existing != null) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            this.providersById[id] = provider;
            if (provider.getName().length() > 0) {
                String lowerName = provider.getName().toLowerCase(Locale.US);
                lowerName.getClass();
                Object prev = map.put(lowerName, provider);
                if (prev != null) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
            }
        }
        this.providersByName = map;
    }

    /**
     * An empty id slot falls back to a name lookup: ids 1 to 3 get their own keyword, any other id
     * the default one, tried as is and then lowercased to match the map keys.
     */
    public final FontProvider findProviderById$ar_code(int id) {
        FontProvider provider = providersById[id];
        if (provider == null) {
            // Fall back to a provider registered under the font's family name
            String name = switch (id) {
				case 1 -> "sans-serif";
                case 2 -> "youtube_sans";
                case 3 -> "press-start-2p";
                default -> "youtube-marquee";
            };
            if (name.length() == 0) {
                return null;
            }
            FontProvider byName = (FontProvider)providersByName.get(name);
            if (byName == null) {
                String lowerName = name.toLowerCase(Locale.US);
                lowerName.getClass();
                byName = (FontProvider)providersByName.get(lowerName);
            }
            return byName;
        }
        return provider;
    }

    /**
     * The application context is preferred when present. The fallback passes italic as the style
     * and ignores weight, and its result is checked for null.
     */
    public final Typeface createTypeface(Context context, int fontFlag, int weight, int italic) {
		context.getClass();
		Context appCtx = context.getApplicationContext();
		if (appCtx != null) {
			context = appCtx;
		}
        Typeface result;
        FontProvider provider = findProviderById$ar_code(fontFlag);
        if (provider != null &&
                (result = provider.createTypeface(context, weight, italic)) != null) {
            return result;
        }
        String keyword = switch (fontFlag) {
			case 1 -> "sans-serif";
            case 2 -> "youtube_sans";
            case 3 -> "press-start-2p";
            default -> "youtube-marquee";
        };
        SafeTypefaceKt.checkSafeTypefaceEnabled(context);
        result = Typeface.create(keyword, italic);
        result.getClass();
        return result;
    }

    static {
        // Creates the default sans-serif normal typeface once at class load.
        Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
    }
}
