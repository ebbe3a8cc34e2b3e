/*
 * Wraps an Android LocaleList in a PlatformLocaleList and delegates equality, hashing and toString
 * to that inner list, so two wrappers are equal whenever their lists are. forLanguageTags builds
 * one from a comma-separated tag string and returns the shared EMPTY instance for null or empty
 * input.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListCompat {
    public final PlatformLocaleList platformList;
    public static final LocaleListCompat EMPTY;

    static {
        EMPTY = new LocaleListCompat(new PlatformLocaleList(new LocaleList(new Locale[0])));
    }

    public LocaleListCompat(final PlatformLocaleList platformList) {
        super();
        this.platformList = platformList;
    }

    public static LocaleListCompat forLanguageTags(final String s) {
        LocaleListCompat localeListCompat;
        if (s != null && !s.isEmpty()) {
            // The -1 limit keeps trailing empty pieces, so "en,fr," gives three entries, and each
            // piece, including the empty one, goes through Locale.forLanguageTag.
            final String[] split = s.split(",", -1);
            final int length = split.length;
            final Locale[] array = new Locale[length];
            for (int i = 0; i < length; ++i) {
                array[i] = Locale.forLanguageTag(split[i]);
            }
            localeListCompat = new LocaleListCompat(new PlatformLocaleList(new LocaleList(array)));
        }
        else {
            localeListCompat = LocaleListCompat.EMPTY;
        }
        return localeListCompat;
    }

    @Override
    public final boolean equals(final Object o) {
        return o instanceof LocaleListCompat && this.platformList.localeList.equals(((LocaleListCompat)o).platformList.localeList);
    }

    @Override
    public final int hashCode() {
        return this.platformList.localeList.hashCode();
    }

    @Override
    public final String toString() {
        return this.platformList.localeList.toString();
    }
}
