/*
 * Expands GOOGLE_VIEWABILITY from the value of a StringPair and VIEWABILITY from its key. The
 * static check in UriMacrosSubstitutor decides, per params, macro and url, whether expansion is
 * allowed. Known macros that fail that check get their macroDefaults entry instead.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Map;

/**
 * Replaces the VIEWABILITY and GOOGLE_VIEWABILITY macros with the configured values,
 * or with the macro defaults when the URL is not safe for expanding the macro.
 */
public final class ViewabilityMacrosConverter implements UriMacrosSubstitutor.Converter {
    private final StringPair config;
    private final Map params;

    public ViewabilityMacrosConverter(StringPair config, Map params) {
        this.config = config;
        this.params = params;
    }

    @Override
    public String convertMacro(Uri url, String macro) {
        String replacement = null;

        Integer macroId = (Integer) AdMacros.macroIds.get(macro);
        if (macroId == null) {
            return replacement;
        }
        // When the check fails, any known macro reaches the else branch, not only the two
        // viewability ones. On such urls this converter therefore returns defaults for other
        // macros too.
        if (UriMacrosSubstitutor.isUrlSafeForMacroToExpand(this.params, macro, url)) {
            switch (macroId.intValue()) {
                case AdMacros.MACRO_GOOGLE_VIEWABILITY:
                    replacement = "";
                    // A missing StringPair yields "" rather than null, so the macro is still
                    // treated as handled.
                    if (this.config == null) {
                        return replacement;
                    }
                    replacement = this.config.value;

                    return replacement;
                case AdMacros.MACRO_VIEWABILITY:
                    replacement = "";
                    if (this.config == null) {
                        return replacement;
                    }
                    replacement = this.config.key;

                    return replacement;
            }
        } else {
            replacement = (String) AdMacros.macroDefaults.get(macro);
        }

        // When the url passes the check, known macros other than the two viewability ones fall out
        // of the switch and return null.
        return replacement;
    }

    @Override
    public boolean isAsyncMacro(String macro) {
        return false;
    }

    @Override
    public String getTag() {
        return "adzq";
    }
}
