/*
 * Resolves font family names to Typefaces through a FontManager obtained lazily. Names are sorted
 * by prefix into a sans family, a marquee family (family 4), and a third family reached by two
 * spellings (family 3); any other name yields null after checkSafeTypefaceEnabled. loadTypeface
 * turns the exact name into a weight and an italic flag, through a lookup table or a fallback
 * parse, while the other load methods take these as arguments. For the sans family, a boolean
 * experiment flag switches from faces picked by weight to font family 2.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import dagger.Lazy;

public final class YouTubeFontProvider implements FontLoader2 {
    /**
     * Resolved through get() on each use, not once in the constructor.
     */
    private final Lazy fontLoaderSupplier;
    /**
     * Used only by preload.
     */
    private final Context appContext;
    /**
     * Supplies the experiment snapshot that is read before a sans face is chosen.
     */
    private final FlagValues configSource;

    public YouTubeFontProvider(Lazy lazy, Context context, FlagValues flagsHolder) {
        this.fontLoaderSupplier = lazy;
        this.appContext = context;
        this.configSource = flagsHolder;
    }

    // Style: 0 regular, 1 bold, 2 italic, 3 bold italic.
    private final Typeface createTypeface(Context context, int fontFamily, int weight, boolean italic) {
        // Starts as bold and is overwritten unless the weight is 600 or more and the font is not
        // italic. Examples: 700 gives 1, 700 italic gives 3, 400 italic gives 2, 599 gives 0.
        int style = 1;
        if (weight >= 600) {
            if (italic) {
                style = 3;
            }
        } else {
            style = italic ? 2 : 0;
        }
        // The computed style is passed together with the raw weight, so the manager receives both.
        return ((FontManager) this.fontLoaderSupplier.get()).createTypeface(context, fontFamily, weight, style);
    }

    private final Typeface createYouTubeSansTypeface(Context context, int weight, boolean italic) {
        YouTubeFont youTubeFont;
        FlagValues flagValues = this.configSource;
        if (flagValues.startOffset + 163 >= 0) {
            boolean loaded = Flags.state.loaded;
        }
        boolean loaded = Flags.state.loaded;
        ConfigSource flagSnapshot = flagValues.snapshot;
        if (flagSnapshot != null) {
            ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // When this experiment flag is on, font family 2 replaces the bundled fonts.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45794508L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                // Only the italic choice goes into the style here; the weight is still passed
                // through.
                return ((FontManager) this.fontLoaderSupplier.get()).createTypeface(context, 2, weight, italic ? 2 : 0);
            }
        }
        FontWeight match = null;
        FontWeight[] values = FontWeight.ALL;
        int length = values.length;
        // Exact match only: a weight such as 450 finds no entry and falls back to BOLD.
        for (int index = 0; index < length; index++) {
            if (weight == values[index].weight) {
                match = values[index];
                break;
            }
        }
        // The cases follow FontWeight's declaration order, so reordering its constants changes
        // which face each weight loads; an ordinal above 6 reaches the exception.
        switch ((match == null ? FontWeight.BOLD : match).ordinal()) {
            case 0:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_LIGHT;
                break;
            case 1:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_REGULAR;
                break;
            case 2:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_MEDIUM;
                break;
            case 3:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_SEMIBOLD;
                break;
            case 4:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_BOLD;
                break;
            case 5:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_EXTRABOLD;
                break;
            case 6:
                youTubeFont = YouTubeFont.YOUTUBE_SANS_BLACK;
                break;
            default:
                throw new RuntimeException(null, null);
        }
        // On this path the chosen face depends on weight alone.
        return youTubeFont.load(context, 0);
    }

    @Override
    public final Typeface loadTypefaceFromCache(Context context, String name, int weight, boolean italic) {
        Typeface typeface;
        // name must be non-null, since startsWith is called on it first; the checks run in order,
        // so a sans name never reaches the later ones.
        if (name.startsWith("YouTubeSans") || name.startsWith("YTSans")) {
            typeface = createYouTubeSansTypeface(context, weight, italic);
        } else if (name.startsWith("YouTubeMarquee")) {
            // The marquee family and the third family both go through createTypeface, which takes
            // its style from weight and italic.
            typeface = createTypeface(context, 4, weight, italic);
        } else if (name.startsWith("Press Start 2P") || name.startsWith("PressStart2P")) {
            typeface = createTypeface(context, 3, weight, italic);
        } else {
            SafeTypefaceKt.checkSafeTypefaceEnabled(context);
            typeface = null;
        }
        return typeface;
    }

    @Override
    public final Typeface loadTypefaceWithStyle(Context context, String name, int weight, boolean italic) {
        // Gives the same result as loadTypefaceFromCache; nothing is cached in this class.
        return loadTypefaceFromCache(context, name, weight, italic);
    }

    @Override
    public final void preload(String name) {
        int fontFamily;
        // The labelled block lets the flag-on sans case skip the marquee check and keep family 2.
        familySelection: {
            if (name.startsWith("YouTubeSans") || name.startsWith("YTSans")) {
                FlagValues flagValues = this.configSource;
                if (flagValues.startOffset + 163 >= 0) {
                    boolean loaded = Flags.state.loaded;
                }
                boolean loaded = Flags.state.loaded;
                ConfigSource flagSnapshot = flagValues.snapshot;
                if (flagSnapshot != null) {
                    ExperimentConfig experiments = flagSnapshot.getConfig().experimentConfig;
                    if (experiments == null) {
                        experiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45794508L);
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        fontFamily = 2;
                        break familySelection;
                    }
                }
            }
            // Every name except a flag-on sans name reaches this check, so sans names with the
            // flag off end with family 0, as do the two third-family spellings.
            if (name.startsWith("YouTubeMarquee")) {
                fontFamily = 4;
            } else {
                fontFamily = 0;
            }
        }
        // Family 0 means there is nothing to preload; nothing is returned either way.
        if (fontFamily != 0) {
            FontManager fontManager = (FontManager) this.fontLoaderSupplier.get();
            Context context = this.appContext;
            // Continues only when the manager knows a provider for the chosen family.
            if (fontManager.findProviderById$ar_code(fontFamily) != null) {
                context.getApplicationContext();
            }
        }
    }

    /**
     * Turns a full font name into a weight and an italic flag, then picks the family the same way
     * loadTypefaceFromCache does.
     */
    @Override
    public final Typeface loadTypeface(Context context, String name) {
        // Known names are encoded as weight * 2, plus 1 for italic.
        int code;
        int weight;
        boolean italic;
        // Sans names are handled in the else branch below; this branch takes the marquee names and
        // the two third-family spellings.
        if (!name.startsWith("YouTubeSans") && !name.startsWith("YTSans")) {
            if (name.startsWith("YouTubeMarquee")) {
                switch (name) {
                    case "YouTubeMarquee-Black-Italic":
                        code = 1801;
                        break;
                    case "YouTubeMarquee-Bold-Italic":
                        code = 1401;
                        break;
                    case "YouTubeMarquee-ExtraBold-Italic":
                        code = 1601;
                        break;
                    case "YouTubeMarquee-Light-Italic":
                        code = 601;
                        break;
                    case "YouTubeMarquee-SemiBold-Italic":
                        code = 1201;
                        break;
                    case "YouTubeMarquee-Italic":
                        code = 801;
                        break;
                    case "YouTubeMarquee-Bold":
                        code = 1400;
                        break;
                    case "YouTubeMarquee-Light":
                        code = 600;
                        break;
                    case "YouTubeMarquee-SemiBold":
                        code = 1200;
                        break;
                    case "YouTubeMarquee-Medium-Italic":
                        code = 1001;
                        break;
                    case "YouTubeMarquee-Regular-Italic":
                        code = 801;
                        break;
                    case "YouTubeMarquee-Medium":
                        code = 1000;
                        break;
                    case "YouTubeMarquee-Regular":
                        code = 800;
                        break;
                    case "YouTubeMarquee-Black":
                        code = 1800;
                        break;
                    case "YouTubeMarquee-ExtraBold":
                        code = 1600;
                        break;
                    case "YouTubeMarquee-BlackItalic":
                        code = 1801;
                        break;
                    case "YouTubeMarquee-BoldItalic":
                        code = 1401;
                        break;
                    case "YouTubeMarquee-ExtraBoldItalic":
                        code = 1601;
                        break;
                    case "YouTubeMarquee-LightItalic":
                        code = 601;
                        break;
                    case "YouTubeMarquee-SemiBoldItalic":
                        code = 1201;
                        break;
                    case "YouTubeMarquee-MediumItalic":
                        code = 1001;
                        break;
                    case "YouTubeMarquee-RegularItalic":
                        code = 801;
                        break;
                    case "YouTubeMarquee":
                        // The bare marquee name maps to 1400 (weight 700), while the bare sans
                        // name maps to 800 (weight 400).
                        code = 1400;
                        break;
                    default:
                        code = -1;
                        break;
                }
                if (code != -1) {
                    // Decoding reverses the table: 1401 is odd, so it is italic, and 1401 >>> 1
                    // gives weight 700; 801 gives italic at 400.
                    if ((code & 1) != 0) {
                        italic = true;
                    } else {
                        italic = false;
                    }
                    weight = code >>> 1;
                    // Marquee names always use family 4 through createTypeface.
                    return createTypeface(context, 4, weight, italic);
                }
                // Names missing from the table are parsed by FontWeight.fromName after the prefix,
                // and weight defaults to 700 when that yields null; italic means the name contains
                // Italic anywhere.
                FontWeight fromName = FontWeight.fromName(name, "YouTubeMarquee");
                if (fromName != null) {
                    weight = fromName.weight;
                } else {
                    weight = 700;
                }
                italic = name.contains("Italic");
                return createTypeface(context, 4, weight, italic);
            } else if (name.startsWith("Press Start 2P") || name.startsWith("PressStart2P")) {
                String prefix;
                // The no-space spelling is checked first, so fromName strips the prefix the name
                // really has.
                if (name.startsWith("PressStart2P")) {
                    prefix = "PressStart2P";
                } else {
                    prefix = "Press Start 2P";
                }
                FontWeight fromName2 = FontWeight.fromName(name, prefix);
                if (fromName2 != null) {
                    weight = fromName2.weight;
                } else {
                    // Here the default weight is 400, or 700 when Bold appears anywhere in the
                    // name.
                    if (name.contains("Bold")) {
                        weight = 700;
                    } else {
                        weight = 400;
                    }
                }
                italic = name.contains("Italic");
                // Family 3, reached only through these two spellings.
                return createTypeface(context, 3, weight, italic);
            } else {
                // Any other name gives null after checkSafeTypefaceEnabled, as in
                // loadTypefaceFromCache.
                SafeTypefaceKt.checkSafeTypefaceEnabled(context);
                return null;
            }
        } else {
            // Both sans prefixes share one table, and codes decode as in the marquee branch; for
            // example, 1200 gives weight 600, not italic, which is then looked up in FontWeight as
            // an exact weight.
            switch (name) {
                case "YouTubeSans-Italic":
                    code = 801;
                    break;
                case "YTSans-Italic":
                    code = 801;
                    break;
                case "YouTubeSans-Bold":
                    code = 1400;
                    break;
                case "YouTubeSans-Light":
                    code = 600;
                    break;
                case "YouTubeSans-Medium":
                    code = 1000;
                    break;
                case "YTSans-Light":
                    code = 600;
                    break;
                case "YouTubeSans-SemiBold":
                    code = 1200;
                    break;
                case "YouTubeSans-MediumItalic":
                    code = 1001;
                    break;
                case "YouTubeSans":
                    code = 800;
                    break;
                case "YouTubeSans-BlackItalic":
                    code = 1801;
                    break;
                case "YouTubeSans-ExtraBold":
                    code = 1600;
                    break;
                case "YouTubeSans-Regular":
                    code = 800;
                    break;
                case "YTSans-Bold":
                    code = 1400;
                    break;
                case "YouTubeSans-LightItalic":
                    code = 601;
                    break;
                case "YTSans-SemiBold":
                    code = 1200;
                    break;
                case "YouTubeSans-ExtraBoldItalic":
                    code = 1601;
                    break;
                case "YTSans-Medium":
                    code = 1000;
                    break;
                case "YouTubeSans-SemiBoldItalic":
                    code = 1201;
                    break;
                case "YTSans-MediumItalic":
                    code = 1001;
                    break;
                case "YTSans":
                    code = 800;
                    break;
                case "YTSans-BlackItalic":
                    code = 1801;
                    break;
                case "YTSans-ExtraBold":
                    code = 1600;
                    break;
                case "YTSans-Regular":
                    code = 800;
                    break;
                case "YTSans-ExtraBold-Italic":
                    code = 1601;
                    break;
                case "YouTubeSans-Black":
                    code = 1800;
                    break;
                case "YTSans-SemiBoldItalic":
                    code = 1201;
                    break;
                case "YouTubeSans-BoldItalic":
                    code = 1401;
                    break;
                case "YTSans-LightItalic":
                    code = 601;
                    break;
                case "YTSans-BoldItalic":
                    code = 1401;
                    break;
                case "YTSans-ExtraBoldItalic":
                    code = 1601;
                    break;
                case "YTSans-Black":
                    code = 1800;
                    break;
                default:
                    code = -1;
                    break;
            }
            if (code != -1) {
                if ((code & 1) != 0) {
                    italic = true;
                } else {
                    italic = false;
                }
                weight = code >>> 1;
                // Sans results go through createYouTubeSansTypeface, so the experiment flag can
                // still override the face that the table's weight would select.
                return createYouTubeSansTypeface(context, weight, italic);
            }
            // Fallback for unlisted sans names: fromName strips the matching prefix, and weight
            // defaults to 700 when it returns null.
            String prefix;
            if (name.startsWith("YouTubeSans")) {
                prefix = "YouTubeSans";
            } else {
                prefix = "YTSans";
            }
            FontWeight fromName3 = FontWeight.fromName(name, prefix);
            if (fromName3 != null) {
                weight = fromName3.weight;
            } else {
                weight = 700;
            }
            italic = name.contains("Italic");
            return createYouTubeSansTypeface(context, weight, italic);
        }
    }
}
