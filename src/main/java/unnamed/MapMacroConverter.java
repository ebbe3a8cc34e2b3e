/*
 * Resolves a macro name by looking it up in the map given at construction, ignoring the URI; a
 * name with no entry yields null, no macro is treated as asynchronous, and the tag is empty.
 */
package unnamed;

import android.net.Uri;

import com.google.android.libraries.youtube.net.uri.UriMacrosSubstitutor;

import java.util.Map;

final class MapMacroConverter implements UriMacrosSubstitutor.Converter {
    final Map values;

    public MapMacroConverter(Map values) {
        this.values = values;
    }

    @Override
    public final String convertMacro(Uri uri, String str) {
        return (String) this.values.get(str);
    }

    @Override
    public final String getTag() {
        return "";
    }

    @Override
    public final boolean isAsyncMacro(String str) {
        return false;
    }
}
