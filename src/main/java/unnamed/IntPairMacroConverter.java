/*
 * Fills URI macros with two ints fixed at construction. The macro name is looked up in
 * AdMacros.macroIds: id 22 yields first and id 23 yields second, as decimal strings. Any other id,
 * or an unknown name, yields null.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

public final class IntPairMacroConverter implements UriMacrosSubstitutor.Converter {
    private final int first;
    private final int second;

    public IntPairMacroConverter(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String convertMacro(final Uri uri, final String s) {
        final Integer n = (Integer) AdMacros.macroIds.get(s);
        // A null lookup means the name is not in the map; this check also keeps the switch from
        // unboxing null. For example, first=640 turns id 22 into "640".
        if (n != null) {
            switch (n) {
                default: {
                    return null;
                }
                case 22: {
                    return Integer.toString(this.first);
                }
                case 23: {
                    return Integer.toString(this.second);
                }
            }
        }
        return null;
    }

    @Override
    public final String getTag() {
        return "adzy";
    }

    @Override
    public final boolean isAsyncMacro(final String s) {
        // Both values are known when the converter is built, so no macro is treated as
        // asynchronous.
        return false;
    }
}
